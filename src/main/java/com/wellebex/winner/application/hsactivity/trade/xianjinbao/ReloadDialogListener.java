package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

/**
 * Every button reloads the data, because which is never checked.
 */
final class ReloadDialogListener implements DialogInterface.OnClickListener {
    final CashRegisterActivity activity;

    ReloadDialogListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int which) {
        this.activity.submitRegister();
    }
}
