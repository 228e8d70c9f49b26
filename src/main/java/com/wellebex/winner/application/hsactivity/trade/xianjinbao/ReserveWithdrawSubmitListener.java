/*
 * Submits a reserved withdrawal when the withdraw dialog is confirmed. It uses the day selected in
 * the activity's spinner, the typed amount and the activity's reserveAmount.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;

import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveWithdrawRequest;
import com.wellebex.winner.network.NetworkManager;

final class ReserveWithdrawSubmitListener implements android.content.DialogInterface.OnClickListener {
    ReserveWithdrawSubmitListener(ReserveWithdrawClickListener listener, EditText amountText) {
        this.listener = listener;
        this.text = amountText;
    }

    public final void onClick(DialogInterface dialog, int which) {
        listener.activity.showProgressDialog();
        // The selected item is one of the date strings that ReserveWithdrawHandler put into the
        // spinner. With no adapter or no items, getSelectedItem returns null.
        String date = (String) listener.activity.spinner.getSelectedItem();
        String amount = text.getText().toString();
        ReserveWithdrawRequest request = new ReserveWithdrawRequest();
        request.setValidDate(date);
        request.setAmount(amount);
        request.setReserveAmount(listener.activity.reserveAmount);
        // The request id is stored on the activity, and the reply goes to responseHandler.
        listener.activity.requestId = NetworkManager.sendRequest(request, listener.activity.responseHandler);
    }

    final ReserveWithdrawClickListener listener;
    final EditText text;
}
