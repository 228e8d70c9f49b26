/*
 * Forwards any click of its dialog to CashRegisterActivity.submitRegister and keeps no state
 * beyond that activity.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

/**
 * Every button submits the register, because which is never checked.
 */
final class SubmitRegisterListener implements DialogInterface.OnClickListener {
    final CashRegisterActivity activity;

    SubmitRegisterListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int which) {
        this.activity.submitRegister();
    }
}
