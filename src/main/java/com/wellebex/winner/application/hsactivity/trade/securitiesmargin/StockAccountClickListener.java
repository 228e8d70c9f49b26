/*
 * Copies shareholderList into a new array on each tap and passes it to showStockAccountChooser; an
 * empty list gives an empty array.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

/** The picker button offers the stock accounts found for the stock. */
final class StockAccountClickListener implements View.OnClickListener {
	final DanBWDActivity activity;

	StockAccountClickListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DanBWDActivity.showStockAccountChooser(activity, activity.shareholderList.toArray(new String[0]));
	}
}
