/*
 * Dialog button handler for RZDXTradeBaseActivity: a click marks the activity as entrusting, shows
 * its progress dialog, then calls submitOrder.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.content.DialogInterface;

/**
 * 交易确认 of a pledge financing entrust: the entrust is sent.
 */
class InitConfirmListener implements DialogInterface.OnClickListener {

    final RZDXTradeBaseActivity activity;

    InitConfirmListener(RZDXTradeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The flag is set first, so it is already true while submitOrder runs.
        activity.entrusting = true;
        activity.showProgressDialog();
        activity.submitOrder();
    }
}
