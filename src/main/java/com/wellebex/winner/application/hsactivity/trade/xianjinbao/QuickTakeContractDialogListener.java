package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

final class QuickTakeContractDialogListener implements android.content.DialogInterface.OnClickListener {
    QuickTakeContractDialogListener(QuickTakeContractSignActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so only confirming sends the sign request.
        if (i == -1)
            QuickTakeContractSignActivity.submitSign(activity);
    }

    final QuickTakeContractSignActivity activity;
}
