/*
 * Dismisses the dialog on any button click and leaves HoldQueryActivity open, unlike
 * FinishActivityListener, which ends its activity.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

final class HoldQueryDismissListener implements android.content.DialogInterface.OnClickListener {

	final HoldQueryActivity activity;
	
	HoldQueryDismissListener(HoldQueryActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();
	}
}
