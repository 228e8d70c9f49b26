/*
 * Button handler for the redeem screen that hands the click straight to the controller's
 * submitEntrust, reading no input itself.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

final class RedeemQueryClickListener implements
		android.view.View.OnClickListener {
	final RedeemByHandActivity activity;

	RedeemQueryClickListener(RedeemByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.controller.submitEntrust();
	}
}
