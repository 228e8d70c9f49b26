/*
 * Chooses how the OK button sends the collateral: operation type 3 goes through submitGuarantee,
 * and every other type goes through sendGuaranteeEntrust.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

/** OK sends the collateral: as a submit to confirm for operation type 3, else as a transfer. */
final class OkClickListener implements View.OnClickListener {
	final DanBWDActivity activity;

	OkClickListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.operationType == 3) {
			DanBWDActivity.submitGuarantee(activity);
		} else {
			DanBWDActivity.sendGuaranteeEntrust(activity);
		}
	}
}
