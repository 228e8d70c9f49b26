/*
 * Button listener for the alert that QuickTakeContractHandler shows when an agreement of type m is
 * found. Its onClick has no body, so the button only closes the dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

final class QuickTakeContractAlertListener implements android.content.DialogInterface.OnClickListener {
    QuickTakeContractAlertListener(QuickTakeContractHandler handler) {
        this.handler = handler;
    }

    public final void onClick(DialogInterface dialog, int which) {

    }

    final QuickTakeContractHandler handler;
}
