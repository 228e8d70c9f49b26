/*
 * Only dismisses the account chooser and never touches stockAccountEdit, so the account already
 * typed or chosen stays.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** Cancel leaves the counterparty's stock account as it was. */
final class StockAccountChoiceCancelListener implements DialogInterface.OnClickListener {
	final DanBWDActivity activity;

	StockAccountChoiceCancelListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
