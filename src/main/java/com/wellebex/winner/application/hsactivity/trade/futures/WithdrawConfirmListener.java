/*
 * Positive-button handler of the withdraw confirm dialog: it sends a 1005 request carrying only
 * the selected row's entrust_no, answered to the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.content.DialogInterface;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * 撤单确认: withdraws the selected entrust by its number (1005).
 */
final class WithdrawConfirmListener implements DialogInterface.OnClickListener {

    final FuturesChaCheWeiTuo activity;

    WithdrawConfirmListener(FuturesChaCheWeiTuo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Re-points entrustData from selectedIndex, since the cursor may have moved after the row
        // was chosen.
        activity.entrustData.setIndex(activity.selectedIndex);
        RecordSet request = new RecordSet(1005);
        request.setValue("entrust_no", activity.entrustData.getString("entrust_no"));
        activity.showProgressDialog();
        NetworkManager.sendRequest(request, activity.responseHandler);
    }
}
