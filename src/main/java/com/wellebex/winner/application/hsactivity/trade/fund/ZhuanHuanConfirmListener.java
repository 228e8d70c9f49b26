/*
 * Confirm button of the conversion dialog; any click that reaches it calls the activity's
 * submitConversion, with no check of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class ZhuanHuanConfirmListener implements DialogInterface.OnClickListener {
    final FundPanHouZhuanHuanActivity activity;

    ZhuanHuanConfirmListener(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.submitConversion();
    }
}
