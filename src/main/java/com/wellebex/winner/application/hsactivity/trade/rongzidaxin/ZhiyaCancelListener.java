/*
 * Handles cancel in the pledge confirmation by only dismissing the dialog, so no request is sent
 * and the form keeps what was typed.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.content.DialogInterface;

/**
 * 取消: nothing is sent.
 */
final class ZhiyaCancelListener implements DialogInterface.OnClickListener {

    final RZDXStockZhiyaActivity activity;

    ZhiyaCancelListener(RZDXStockZhiyaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
