/*
 * Gives the focus back to the total quota field whenever the date picker closes, whether a date
 * was set or the picker was cancelled.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.content.DialogInterface;

/** Once the date picker closes, the total quota takes the focus again. */
final class DatePickerDismissListener implements DialogInterface.OnDismissListener {
	final CreditChangeActivity activity;

	DatePickerDismissListener(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.totalQuotaEdit.requestFocus();
	}
}
