/*
 * Check-change handler of the day option; it rewrites the date field from activity.date, showing
 * the whole value when checked and only yyyyMM otherwise, where substring(0, 6) needs at least six
 * characters.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.widget.CompoundButton;

/**
 * The date field shows the day (yyyyMMdd) for a day statement, the month (yyyyMM) for a month
 * statement.
 */
final class BillDayCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BillActivity activity;

    BillDayCheckedListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.dateEditText.setText(isChecked ? activity.date : activity.date.substring(0, 6));
    }
}
