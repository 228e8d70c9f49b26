/*
 * Submits the quota change through CreditChangeActivity.submitQuotaChange; the button index is not
 * checked, so any button wired to this listener submits.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** "是" in the confirmation sends the quota change. */
final class ConfirmQuotaClickListener implements DialogInterface.OnClickListener {
	final CreditChangeActivity activity;

	ConfirmQuotaClickListener(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		CreditChangeActivity.submitQuotaChange(activity);
	}
}
