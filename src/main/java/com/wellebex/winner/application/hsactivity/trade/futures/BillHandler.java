/*
 * Network callback of the bill screen for both the statement query (1508) and the confirmation
 * (1509); onResult updates the web view and the confirm button, and onFinish closes the progress
 * dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

/**
 * The statement (1508) shows in the web view and may then be confirmed, unless it already is; a
 * confirmation (1509) is told and ends the confirming.
 */
final class BillHandler extends BaseCallback {

    final BillActivity activity;

    BillHandler(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public final void onResult(Message msg) {
        NetworkResponse response = (NetworkResponse) msg.obj;
        RecordSet bill = new RecordSet(response.getMessageBody());
        // Any function id other than 1508 is taken to be the confirmation reply.
        if (response.getFunctionId() == 1508) {
            activity.contentsWebView.loadDataWithBaseURL(null, bill.getString("bill_content"), "text/html", "UTF-8", null);
            // Confirm stays enabled unless confirm_flag is exactly "1"; a missing or null flag
            // leaves it enabled.
            activity.confirmButton.setEnabled(!"1".equals(bill.getString("confirm_flag")));
        } else {
            activity.confirmButton.setEnabled(false);
            activity.showToast("账单已确认");
        }
    }
}
