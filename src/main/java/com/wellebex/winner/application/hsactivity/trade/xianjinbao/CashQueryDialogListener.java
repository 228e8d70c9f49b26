/*
 * Builds and sends a cash reserve setting request when a button of the cash query dialog is
 * clicked. The fund code, company, stock account and transaction account come from the activity's
 * resultData, the amount comes from the dialog's text field and the reserve type comes from the
 * spinner. The reply goes to the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.sdk.comm.packet.trade.business.cash.CashReserveSetRequest;
import com.wellebex.winner.network.NetworkManager;

final class CashQueryDialogListener implements android.content.DialogInterface.OnClickListener {
    CashQueryDialogListener(CashQueryActivity activity, EditText amountText, Spinner spinner) {
        this.activity = activity;
        this.text = amountText;
        this.spinner = spinner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        CashReserveSetRequest request;
        request = new CashReserveSetRequest();
        request.setFundCode(activity.resultData.getString("fund_code"));
        request.setFundCompany(activity.resultData.getString("fund_company"));
        request.setStockAccount(activity.resultData.getString("stock_account"));
        request.setTransAccount(activity.resultData.getString("trans_account"));
        request.setAmount(text.getText().toString());
        // The reserve type is the spinner's zero-based position as a string, so the second item
        // sends "1". Reordering the spinner items therefore changes the code that is sent.
        request.setReserveType(String.valueOf(spinner.getSelectedItemPosition()));
        NetworkManager.sendRequest(request, activity.responseHandler);
    }

    final CashQueryActivity activity;
    final EditText text;
    final Spinner spinner;
}
