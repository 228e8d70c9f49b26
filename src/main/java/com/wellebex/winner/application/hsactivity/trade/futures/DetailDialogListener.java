/*
 * Dialog button handler of the futures detail screen; a click only dismisses the dialog, with no
 * request and no change of state.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

/**
 * Either button of the detail screen's dialogs: closes the dialog.
 */
final class DetailDialogListener implements DialogInterface.OnClickListener {

    final FuturesDetailActivity activity;

    DetailDialogListener(FuturesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
