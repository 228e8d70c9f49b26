/*
 * Closes the dialog and moves the focus to the quantity field, keeping everything typed so the
 * entrust can be completed.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** "继续" keeps the form to go on with the entrust. */
final class ContinueDialogListener implements DialogInterface.OnClickListener {
	final DanBWDActivity activity;

	ContinueDialogListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.quantityEdit.requestFocus();
	}
}
