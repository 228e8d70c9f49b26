/*
 * Runs no screen of its own. On create it removes the current account from the login accounts,
 * clears the current account, opens 1-21-1 with a tradeType extra, and finishes.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.os.Bundle;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.data.trade.TradeSessionManager;
import com.wellebex.winner.util.ActivityNavigator;

/** 多账号 (1-21-10): leaves the current trade login and opens the trade login (1-21-1) for another. */
public class SwitchSessionActivity extends TradeAbstractActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		TradeSessionManager manager = AppContextHolder.getInstance().getTradeManager();
		Intent intent = new Intent();
		// Starts from this screen's own extra, which defaults to 1. It is replaced by the current
		// session's type when an account is logged in.
		intent.putExtra("tradeType", getIntent().getIntExtra("tradeType", 1));
		if (manager.getCurrentAccount() != null) {
			intent.putExtra("tradeType", manager.getCurrentSession().getTradeType());
			// Removed before the current account is cleared. In the other order, null would be
			// what gets removed.
			manager.getLoginAccounts().remove(manager.getCurrentAccount());
			manager.setCurrentAccount(null);
		}
		ActivityNavigator.openActivity(this, "1-21-1", intent);
		finish();
	}
}
