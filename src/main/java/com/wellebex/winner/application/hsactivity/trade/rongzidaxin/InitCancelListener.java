/*
 * Dialog button handler whose click only dismisses the dialog, setting no activity state and
 * calling no submit.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.content.DialogInterface;

/**
 * 取消: nothing is sent.
 */
final class InitCancelListener implements DialogInterface.OnClickListener {

    final RZDXStockInitActivity activity;

    InitCancelListener(RZDXStockInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
