/*
 * Closes RedeemByHandActivity when any button of its dialog is clicked, ending the screen rather
 * than only the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

final class RedeemFinishListener implements DialogInterface.OnClickListener {
	
	final RedeemByHandActivity activity;
	
	RedeemFinishListener(RedeemByHandActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
		activity.finish();
	}
}
