package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.content.DialogInterface;

/**
 * 交易确认: the entrust is sent.
 */
final class ZhiyaConfirmListener implements DialogInterface.OnClickListener {

    final RZDXStockZhiyaActivity activity;

    ZhiyaConfirmListener(RZDXStockZhiyaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.entrusting = true;
        activity.showProgressDialog();
        activity.submitOrder();
    }
}
