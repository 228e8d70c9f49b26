/*
 * Fills in the seat number for the stock account picked in the spinner.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.util.AccountUtil;

/** The stock account chosen for a stock brings the seat of that account. */
final class StockAccountSelectedListener implements AdapterView.OnItemSelectedListener {
	final DanBWDActivity activity;

	StockAccountSelectedListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Without a found stock or a market code the seat is left as it is. Otherwise the item's
		// text is passed through AccountUtil.decodeAccount, and loginInfo gives the seat for that
		// market and account.
		if (activity.stockInfo != null && activity.marketCode != null) {
			String account = AccountUtil.decodeAccount(String.valueOf(parent.getItemAtPosition(position)));
			activity.seatNoEdit.setText(activity.loginInfo.getSeatNo(activity.marketCode, account));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
