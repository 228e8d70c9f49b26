/*
 * When the change dialog is confirmed, sends a reservation change request. The request is built
 * from the date shown in the dialog, the typed amount and the activity's reserveAmount.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveChangeRequest;
import com.wellebex.winner.network.NetworkManager;

final class ReserveChangeDialogListener implements android.content.DialogInterface.OnClickListener {
    ReserveChangeDialogListener(ReserveChangeClickListener listener, EditText amountText) {
        this.listener = listener;
        this.text = amountText;
    }

    public final void onClick(DialogInterface dialog, int which) {
        listener.activity.showProgressDialog();
        // The date comes from changeDateView, which ReserveChangeClickListener set to the row's
        // date before showing the dialog.
        String date = (String) listener.activity.changeDateView.getText();
        // The amount is sent as typed, so an empty field sends an empty string.
        String amount = text.getText().toString();
        ReserveChangeRequest request = new ReserveChangeRequest();
        request.setReserveAmount(listener.activity.reserveAmount);
        request.setValidDate(date);
        request.setAmount(amount);
        listener.activity.requestId = NetworkManager.sendRequest(request, listener.activity.responseHandler);
    }

    final ReserveChangeClickListener listener;
    final EditText text;
}
