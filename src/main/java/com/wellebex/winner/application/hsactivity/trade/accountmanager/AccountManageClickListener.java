/*
 * Routes every click on the account screen by view id through the app-wide TradeSessionManager.
 * Account change opens LoginActivity and closes this screen. The default-trade row opens the
 * activity's popup, whose items 100 and 101 set the label, store the default trade type and close
 * the popup. Logout drops the current account and closes the screen.
 */
package com.wellebex.winner.application.hsactivity.trade.accountmanager;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.LoginActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;

/**
 * The account page's clicks: switching signs another account in (it becomes the current one),
 * the default trade setting opens the choice of trade types (ids 100 + index) and keeps the one
 * chosen, and logout leaves the current login for the next one still signed in.
 */
final class AccountManageClickListener implements View.OnClickListener {
	final AccountManageActivity activity;

	AccountManageClickListener(AccountManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		TradeSessionManager manager = AppContextHolder.getInstance().getTradeManager();
		if (v.getId() == R.id.account_change_layout) {
			Intent intent = new Intent(activity, LoginActivity.class);
			if (manager.getCurrentSession() != null) {
				// Added only when a session exists, so LoginActivity gets no tradeType extra when
				// there is no current session.
				intent.putExtra("tradeType", manager.getCurrentSession().getTradeType());
			}
			activity.startActivity(intent);
			activity.finish();
		} else if (v.getId() == R.id.setting_def_trade) {
			activity.popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		} else if (v.getId() == R.id.logout_btn) {
			manager.getLoginAccounts().remove(manager.getCurrentAccount());
			// The first remaining login takes over; with none left the current account becomes
			// null.
			manager.setCurrentAccount(manager.getLoginAccounts().isEmpty() ? null : manager.getLoginAccounts().get(0));
			activity.finish();
		} else if (v.getId() == 100 || v.getId() == 101) {
			// Popup item ids start at 100, so id 101 shows accountTypes[1] and stores "3", while
			// id 100 shows accountTypes[0] and stores "1".
			activity.accountTypeText.setText(activity.accountTypes[v.getId() - 100]);
			// 1: 普通交易, 3: 融资融券
			AppContextHolder.getInstance().getConfig().getRuntimeConfig()
					.setValue("hs_setting_default_trade_type", v.getId() == 100 ? "1" : "3");
			activity.popupWindow.dismiss();
		}
	}
}
