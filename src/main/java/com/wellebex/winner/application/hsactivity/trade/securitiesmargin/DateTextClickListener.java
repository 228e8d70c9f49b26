/*
 * On a tap, calls CreditChangeActivity.showDatePicker and passes the date field as the view to
 * work on.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;

/** Tapping the valid date opens the date picker on it. */
final class DateTextClickListener implements View.OnClickListener {
	final CreditChangeActivity activity;

	DateTextClickListener(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CreditChangeActivity.showDatePicker(activity, activity.dateEdit);
	}
}
