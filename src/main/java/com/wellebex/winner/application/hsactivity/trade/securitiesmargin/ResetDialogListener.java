/*
 * Handles the dialog's reset button by calling DanBWDActivity.resetInput, which starts the form
 * over.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** "重置" starts the form afresh. */
final class ResetDialogListener implements DialogInterface.OnClickListener {
	final DanBWDActivity activity;

	ResetDialogListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		DanBWDActivity.resetInput(activity);
	}
}
