/*
 * Closes the alert that UpdateSetActivtiy.showError shows, whichever button is pressed, and leaves
 * the activity open.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {

	final UpdateSetActivtiy activity;
	
	DismissDialogListener(UpdateSetActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int arg1) {
		dialogInterface.dismiss();
	}
}
