/*
 * Writes the date picked into the date field of the quota change form.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/** The date picked becomes the valid date, as "yyyy-MM-dd" (the form the picker reads back). */
final class QuotaDateSetListener implements DatePickerDialog.OnDateSetListener {
	final CreditChangeActivity activity;

	QuotaDateSetListener(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker counts months from 0, hence the +1, so month 0 and day 5 give "yyyy-01-05".
		// Locale.US keeps the digits ASCII whatever the device locale.
		activity.dateEdit.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
	}
}
