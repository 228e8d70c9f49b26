/*
 * Passes a tap on the search button to the activity's onConfirmClicked, so searching and
 * confirming run the same query.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

/** The search button queries the targets again from the first page (by the code typed, if any). */
final class SearchButtonClickListener implements View.OnClickListener {
	final CreditStocksObjectActivity activity;

	SearchButtonClickListener(CreditStocksObjectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onConfirmClicked();
	}
}
