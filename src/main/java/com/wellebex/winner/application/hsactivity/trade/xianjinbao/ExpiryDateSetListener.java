/*
 * Date-picker callback that formats the picked date with the activity's dateFormat and writes it
 * into expiryEdit.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Puts the date picked for the reserve term into the expiry field, as the screen writes dates.
 */
final class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {
	final FundsReservePositionSetActivity activity;

	ExpiryDateSetListener(FundsReservePositionSetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// The picker's month is zero-based, as Calendar.set expects, so no adjustment is needed;
		// the hours and minutes stay those of now.
		Calendar date = Calendar.getInstance();
		date.set(year, month, day);
		activity.expiryEdit.setText(activity.dateFormat.format(date.getTime()));
	}
}
