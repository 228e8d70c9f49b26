/*
 * Dialog button handler used after a close result: it dismisses the dialog, shows progress and
 * queries the futures positions again into the activity's responseHandler, so the list shows the
 * closed position.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.winner.network.NetworkManager;

/**
 * 关闭平仓结果: the positions are queried again.
 */
final class HoldCloseListener implements DialogInterface.OnClickListener {

    final FuturesChiCangActivity activity;

    HoldCloseListener(FuturesChiCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.showProgressDialog();
        NetworkManager.queryFuturesHold(activity.responseHandler);
    }
}
