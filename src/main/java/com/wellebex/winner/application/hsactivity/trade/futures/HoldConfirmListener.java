/*
 * Positive-button handler of the close confirm dialog: it builds a 1005 order from positionData's
 * current row and sends it with the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * 平仓确认: closes the whole position of the current row by the opposite side (1005).
 */
final class HoldConfirmListener implements DialogInterface.OnClickListener {

    final FuturesChiCangActivity activity;

    HoldConfirmListener(FuturesChiCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecordSet request = new RecordSet(1005);
        request.setValue("futures_code", activity.positionData.getString("futures_code"));
        // The side is flipped: an entrust_bs of "1" gives "2", and any other value, null included,
        // gives "1".
        request.setValue("entrust_bs", "1".equals(activity.positionData.getString("entrust_bs")) ? "2" : "1");
        request.setValue("futures_direction", "2");
        // hold_amount is sent unchanged, so the order covers the whole holding.
        request.setValue("entrust_amount", activity.positionData.getString("hold_amount"));
        activity.showProgressDialog();
        NetworkManager.sendRequest(request, activity.responseHandler);
    }
}
