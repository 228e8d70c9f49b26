/*
 * Drives the agreement sign and cancel page: it supplies AgreementSignEntrustView as the form,
 * relabels the two page buttons and reacts to view actions. onSubmit starts an adequacy flow, and
 * submit builds the sign request with function id "702". After a response with function id 28523,
 * the fields are cleared and the agreement list is queried again through agreementQuery and
 * onListQuery. Requests carry the selected stock account only when the session holds accounts
 * under key "2".
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.common.RequestPacket;
import com.wellebex.sdk.core.packet.common.trade.repurchase.ListRequest;
import com.wellebex.sdk.core.packet.common.trade.repurchase.SubmitRequest;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyFlowManager;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.List;

public class SZBjhgAgreementSignBusiness extends EntrustBusiness implements EntrustViewActionListener {

    boolean isSpecialAccount = false;


    public SZBjhgAgreementSignBusiness(WinnerTradeEntrustPage entrustPage) {
        super(entrustPage);

        if (AppUtil.isEntrustMode()) {
            isSpecialAccount = true;
        }
        // The labels are set before refreshButtons so the page redraws the buttons with the sign
        // and cancel captions.
        getEntrustPage().setFirstButtonText("签署协议");
        getEntrustPage().setSecondButtonText("注销协议");
        getEntrustPage().refreshButtons();
    }

    @Override
    public void onEntrustViewAction(int action) {
        // Ask for confirmation before cancelling the agreement
        if (action == EntrustAction.CANCEL) {
            new AlertDialog.Builder(getContext()).setTitle("注销").setMessage("确认注销？").setPositiveButton(android.R.string.ok, new RemoveConfirmListener(this)).setNegativeButton(android.R.string.cancel, null).show();
        }
        else if (EntrustAction.REFRESH == action) {
            // Refresh empties the form and then asks the server for the agreement list again.
            getEntrustPage().clearFields();
            agreementQuery();
        }
        else if (EntrustAction.RESTORE_ACCOUNT == action) {
            // The account is restored from the page intent's stock_account extra, falling back to
            // 0 when the extra is absent.
            int stockAccount = getEntrustPage().getIntent().getIntExtra("stock_account", 0);
            getEntrustPage().setFieldValue(EntrustField.stockaccount, stockAccount);
        }
    }


    @Override
    public void onSubmit() {
        getEntrustPage().dismissProgressDialog();
        // The progress dialog is dismissed first. The flow then starts with an empty AnswerItem of
        // typeFour and with AdequacyCallbackListener bound to this business.
        AdequacyFlowManager flowManager = new AdequacyFlowManager((AbstractTradeActivity) getContext(), new AdequacyCallbackListener(this));
        AnswerItem answerItem = new AnswerItem("", "", AnswerItem.typeFour);
        flowManager.start(answerItem);
    }

    /**
     * Not called from within this class. The stock account is added only when the session has
     * accounts under key "2"; otherwise the request goes out without one.
     */
    final void submit() {
        SubmitRequest request = new SubmitRequest();
        request.setBusinessType("1");
        request.setFunctionId("702");

        List shareholders = (List) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getStockAccounts().get("2");
        if ((shareholders != null) && (shareholders.size() > 0)) {
            request.setStockAccount(getEntrustPage().getFieldValue(EntrustField.stockaccount));
        }
        request.setTradeFlag("2");
        NetworkManager.sendRequest(request, getHandler());
    }

    protected void agreementQuery() {
        // onListQuery returns null when the session has no accounts under key "2", and then no
        // request is sent.
        RequestPacket query = onListQuery();
        if (query != null) {
            NetworkManager.sendRequest(query, getHandler());
        }
    }

    @Override
    public boolean checkEtcContract() {
        return false;
    }

    @Override
    public String getEntrustConfirmMsg() {
        return "确认签署？";
    }

    @Override
    public String getListParam() {
        return null;
    }

    @Override
    public void handleEvent(NetworkResponse response) {
        // Only responses with function id 28523 are handled, and every other response is ignored
        // here. On that response the form and the balance field are cleared and the list is
        // queried again, so the page shows the new state.
        if (response.getFunctionId() == 28523) {
            AppUtil.showToast(this.getContext(), "设置成功");
            getEntrustPage().clearFields();
            getEntrustPage().setFieldText(EntrustField.balance, "");
            agreementQuery();
        }
    }

    @Override
    public TradeEntrustMainView onCreateEntrustMain() {
        return new AgreementSignEntrustView(getContext());
    }

    @Override
    public RequestPacket onListQuery() {
        // Uses the same function id as the sign request. With no shareholder accounts it returns
        // null, which agreementQuery treats as nothing to send.
        ListRequest request = new ListRequest();
        request.setFunctionId("702");
        List shareholders = (List) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getStockAccounts().get("2");
        if ((shareholders != null) && (shareholders.size() > 0)) {
            request.setStockAccount(getEntrustPage().getFieldValue(EntrustField.stockaccount));
        } else {
            return null;
        }
        return request;
    }

}
