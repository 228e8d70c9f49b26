/*
 * Date-picker callback that turns the picked date into text with the activity's sdf and puts it in
 * expiryDateEdit.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Puts the date picked for the agreement term into the expiry field, as the screen writes dates.
 */
final class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final AgreementStatusActivity activity;

	DateSetListener(AgreementStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int month, int day) {
		// The month from the picker is zero-based, as Calendar.set expects, so it passes through
		// unchanged; the time of day is kept from now.
		Calendar date = Calendar.getInstance();
		date.set(year, month, day);
		activity.expiryDateEdit.setText(activity.sdf.format(date.getTime()));
	}
}
