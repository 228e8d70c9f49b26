package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.content.DialogInterface;

/**
 * 交易确认: the entrust is sent.
 */
final class InitConfirmListener implements DialogInterface.OnClickListener {

    final RZDXStockInitActivity activity;

    InitConfirmListener(RZDXStockInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.entrusting = true;
        activity.showProgressDialog();
        activity.submitOrder();
    }
}
