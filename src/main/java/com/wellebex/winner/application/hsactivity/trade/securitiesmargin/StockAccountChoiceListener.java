/*
 * Writes the chosen entry of the accounts array into the stock account field and closes the
 * chooser.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** The account chosen becomes the counterparty's stock account. */
final class StockAccountChoiceListener implements DialogInterface.OnClickListener {
	final DanBWDActivity activity;
	final String[] accounts;

	StockAccountChoiceListener(DanBWDActivity activity, String[] accounts) {
		this.activity = activity;
		this.accounts = accounts;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is used as an index into accounts, so the array must list its entries in the
		// chooser's order.
		activity.stockAccountEdit.setText(accounts[which]);
		dialog.dismiss();
	}
}
