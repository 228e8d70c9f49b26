/*
 * Click handler for the redeem entrust dialog's cancel choice; it holds the redeem activity, but
 * its click performs no action.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

/**
 * 取消委托
 */
final class RedeemCancelListener implements DialogInterface.OnClickListener {
	final RedeemByHandActivity activity;

	RedeemCancelListener(RedeemByHandActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
