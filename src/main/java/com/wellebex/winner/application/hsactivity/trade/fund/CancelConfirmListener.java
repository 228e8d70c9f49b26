/*
 * Handles the confirm button of the cancel-order dialog by sending a withdraw request for the row
 * the result cursor points to. AppUtil.useExchangeWithdraw picks one of two paths. One is an
 * exchange withdraw keyed by stock code and exchange type. The other is a fund withdraw keyed by
 * fund company, fund code and amount. Both paths need the entrust number and send their reply to
 * the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

final class CancelConfirmListener implements DialogInterface.OnClickListener {
    final FundPanHouWithdrawActivity activity;

    CancelConfirmListener(FundPanHouWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Every other button does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (AppUtil.useExchangeWithdraw()) {
                String stockCode = this.activity.resultData.getString("stock_code");
                String entrustNum = this.activity.resultData.getString("entrust_no");
                String excType = this.activity.resultData.getString("exchange_type");
                // A null or blank entrust number stops here with a toast, before the progress
                // dialog appears, so no request is sent.
                if (entrustNum == null || entrustNum.trim().equals("")) {
                    this.activity.showToast("委托编号为空！");
                    return;
                }
                this.activity.showProgressDialog();
                NetworkManager.withdrawEntrust(entrustNum, stockCode, excType, this.activity.responseHandler);
                return;
            }
            String stkcode = this.activity.resultData.getString("fund_code");
            String withdrawNo = this.activity.resultData.getString("entrust_no");
            String amount = this.activity.resultData.getString("amount");
            String fundCompanyCode = this.activity.resultData.getString("fund_company");
            // Same blank check as the exchange path, applied to the fund entrust number.
            if (withdrawNo == null || withdrawNo.trim().equals("")) {
                this.activity.showToast("委托编号为空！");
                return;
            }
            this.activity.showProgressDialog();
            NetworkManager.withdrawFundEntrust(fundCompanyCode, withdrawNo, stkcode, amount, this.activity.responseHandler);
        }
    }
}
