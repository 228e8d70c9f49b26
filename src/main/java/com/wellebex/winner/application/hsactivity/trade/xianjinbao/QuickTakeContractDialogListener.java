/*
 * Confirmation dialog listener on the quick take contract sign screen. A positive click calls the
 * activity's static submitSign.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

final class QuickTakeContractDialogListener implements android.content.DialogInterface.OnClickListener {
    QuickTakeContractDialogListener(QuickTakeContractSignActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        // Only confirming sends the sign request.
        if (which == DialogInterface.BUTTON_POSITIVE)
            QuickTakeContractSignActivity.submitSign(activity);
    }

    final QuickTakeContractSignActivity activity;
}
