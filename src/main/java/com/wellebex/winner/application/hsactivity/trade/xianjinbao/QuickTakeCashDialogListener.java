/*
 * Confirmation dialog listener for the quick take cash screen. It hands a confirm click to the
 * activity's static submitQuickTake.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

final class QuickTakeCashDialogListener implements android.content.DialogInterface.OnClickListener {
    QuickTakeCashDialogListener(QuickTakeCashActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Only the confirm button submits. Any other
        // button does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE)
            QuickTakeCashActivity.submitQuickTake(activity);
    }

    final QuickTakeCashActivity activity;
}
