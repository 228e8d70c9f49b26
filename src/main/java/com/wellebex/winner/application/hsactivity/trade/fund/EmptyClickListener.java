/*
 * Dialog button listener whose onClick is empty, so a click gets only the dialog's own default
 * handling, such as an AlertDialog dismissing itself.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class EmptyClickListener implements DialogInterface.OnClickListener {
    final FundPanHouWithdrawActivity activity;

    EmptyClickListener(FundPanHouWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
    }
}
