/*
 * Date-picker callback of the bill screen: it stores the picked day as yyyyMMdd in activity.date
 * and in the field's tag, then shows it whole or cut to the month.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * The picked day becomes the statement's date, in the field and as its tag.
 */
final class BillDateSetListener implements DatePickerDialog.OnDateSetListener {

    final BillActivity activity;

    BillDateSetListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months count from 0, hence month + 1; month 0 with day 5 becomes the digits
        // 0105 after the four-digit year.
        activity.date = String.format(Locale.US, "%04d%02d%02d", year, month + 1, day);
        activity.dateEditText.setTag(activity.date);
        activity.dateEditText.setText(activity.monthRadioButton.isChecked() ? activity.date.substring(0, 6) : activity.date);
    }
}
