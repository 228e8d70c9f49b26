/*
 * Dialog button handler used after a withdraw result; it only dismisses the dialog and sends no
 * new query.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

/**
 * 关闭撤单结果.
 */
final class WithdrawCloseListener implements DialogInterface.OnClickListener {

    final FuturesChaCheWeiTuo activity;

    WithdrawCloseListener(FuturesChaCheWeiTuo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
