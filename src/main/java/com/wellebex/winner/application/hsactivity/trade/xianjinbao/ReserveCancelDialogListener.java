/*
 * Sends the reservation cancel request once the cancel dialog is confirmed, showing the progress
 * dialog first.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveCancelRequest;
import com.wellebex.winner.network.NetworkManager;

final class ReserveCancelDialogListener implements android.content.DialogInterface.OnClickListener {
    ReserveCancelDialogListener(ReserveCancelClickListener listener) {
        this.listener = listener;
    }

    public final void onClick(DialogInterface dialog, int which) {
        listener.activity.showProgressDialog();
        ReserveCancelRequest request = new ReserveCancelRequest();
        // reserveAmount is the activity's shared value, last written by the adapter or the
        // response handler. It is not a value captured for this row.
        request.setReserveAmount(listener.activity.reserveAmount);
        request.setValue("valid_date", listener.orderDate);
        // The returned id is kept on the activity, and the reply arrives at responseHandler.
        listener.activity.requestId = NetworkManager.sendRequest(request, listener.activity.responseHandler);
    }

    final ReserveCancelClickListener listener;
}
