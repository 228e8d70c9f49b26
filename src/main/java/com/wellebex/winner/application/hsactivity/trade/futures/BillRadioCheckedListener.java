/*
 * Radio-group handler of the bill screen: any change of option disables the confirm button,
 * whichever option is now checked, until BillHandler enables it again for a newly loaded
 * statement.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.widget.RadioGroup;

/**
 * A change between day and month statements: the statement shown can no longer be confirmed.
 */
final class BillRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    final BillActivity activity;

    BillRadioCheckedListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.confirmButton.setEnabled(false);
    }
}
