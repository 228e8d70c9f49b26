/*
 * Dialog button handler for the cancel confirmation. It reads fund_company, fund_code,
 * stock_account and trans_account from the activity's resultData at its current row, puts them
 * into a CashAccountRequest and sends it.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.comm.packet.trade.business.cash.CashAccountRequest;
import com.wellebex.winner.network.NetworkManager;

/**
 * Cancels the product with the same four fund fields the reserve-set request uses. The
 * reply goes to responseHandler.
 */
final class CancelConfirmListener implements android.content.DialogInterface.OnClickListener {
    CancelConfirmListener(CashQueryActivity activity) {
        this.activity = activity;
    }

    /**
     * which is never read, so any button this listener is set on sends the request. The row used
     * is wherever resultData points, which MenuClickListener sets when a row's button is tapped.
     */
    public final void onClick(DialogInterface dialog, int which) {
        CashAccountRequest request = new CashAccountRequest();
        request.setFundCompany(activity.resultData.getString("fund_company"));
        request.setFundCode(activity.resultData.getString("fund_code"));
        request.setStockAccount(activity.resultData.getString("stock_account"));
        request.setTransAccount(activity.resultData.getString("trans_account"));
        NetworkManager.sendRequest(request, activity.responseHandler);
    }

    final CashQueryActivity activity;
}
