/*
 * Sends the cancellation when the dialog is confirmed; the which argument is not read. The request
 * takes the stock account from the entrust page and shows the page's progress dialog. The reply
 * goes to the business's handler, so it is handled there like any other reply.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.content.DialogInterface;

import com.wellebex.sdk.core.packet.common.trade.repurchase.SubmitRequest;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.network.NetworkManager;

/**
 * 确认注销: the agreement of the chosen account is cancelled (business type "2").
 */
final class RemoveConfirmListener implements DialogInterface.OnClickListener {

    final SZBjhgAgreementSignBusiness business;

    RemoveConfirmListener(SZBjhgAgreementSignBusiness business) {
        this.business = business;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SubmitRequest request = new SubmitRequest();
        request.setBusinessType("2");
        request.setFunctionId("702");
        request.setStockAccount(business.getEntrustPage().getFieldValue(EntrustField.stockaccount));
        request.setTradeFlag("2");
        business.getEntrustPage().showProgressDialog();
        NetworkManager.sendRequest(request, business.getHandler());
    }
}
