/*
 * Negative-button handler of the un-sign confirm dialog: it resets the activity's pendingPosition
 * to -1 and closes the dialog, sending nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

/**
 * Leaves the contract signed: the pending row goes back to none.
 */
final class UnSignCancelListener implements DialogInterface.OnClickListener {
	final FundEtcContractUnSignActivity activity;

	UnSignCancelListener(FundEtcContractUnSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		activity.pendingPosition = -1;
		dialog.dismiss();
	}
}
