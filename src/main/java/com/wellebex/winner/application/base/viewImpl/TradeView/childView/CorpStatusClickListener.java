/*
 * Click listener that picks the screen to open from the current account's corp_valid_flag extra: a
 * flag of "0" or "3" opens 1-21-4-27-8, and any other flag, a missing flag or no account opens
 * 1-21-4-27-1.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.util.ActivityNavigator;

final class CorpStatusClickListener implements View.OnClickListener {
	final LoginSuccFragment fragment;

	CorpStatusClickListener(LoginSuccFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		TradeAccount account = AppContextHolder.getInstance().getTradeManager().getCurrentAccount();
		// The literals are on the left of equals, so a missing flag (null) simply fails both tests
		// and goes to the else branch.
		if (account != null && ("0".equals(account.getExtras().get("corp_valid_flag")) || "3".equals(account.getExtras().get("corp_valid_flag")))) {
			ActivityNavigator.openActivity(fragment.getActivity(), "1-21-4-27-8");
		} else {
			ActivityNavigator.openActivity(fragment.getActivity(), "1-21-4-27-1");
		}
	}
}
