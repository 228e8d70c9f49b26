/*
 * Shared click handler of the bill screen's buttons: the search button runs the activity's
 * queryBill, and every other view it is attached to sends a 1509 request whose reply goes to a new
 * BillHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.View;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * 查询 asks the statement of the chosen day or month; 确认账单 confirms the statement shown (1509).
 */
final class BillClickListener implements View.OnClickListener {

    final BillActivity activity;

    BillClickListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (v == activity.searchButton) {
            activity.queryBill();
        } else {
            activity.showProgressDialog();
            NetworkManager.sendRequest(new RecordSet(1509), new BillHandler(activity));
        }
    }
}
