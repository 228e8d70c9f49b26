package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

final class QuickTakeCashDialogListener implements android.content.DialogInterface.OnClickListener {
    QuickTakeCashDialogListener(QuickTakeCashActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so only the confirm button submits. Any other
        // button does nothing.
        if (i == -1)
            QuickTakeCashActivity.submitQuickTake(activity);
    }

    final QuickTakeCashActivity activity;
}
