/*
 * Click handler that opens one fixed function code through ActivityNavigator from the fragment's
 * activity, which is looked up on each click.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;

import com.wellebex.winner.util.ActivityNavigator;

final class MoreTradeClickListener implements View.OnClickListener {
	final TradeFragment fragment;

	MoreTradeClickListener(TradeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The clicked view is ignored; this always opens "1-21-62".
		ActivityNavigator.openActivity(fragment.getActivity(), "1-21-62");
	}
}
