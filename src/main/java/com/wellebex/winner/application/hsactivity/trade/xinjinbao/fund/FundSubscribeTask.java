/*
 * Sends fund subscriptions and shows their results and the available balance on a FundView.
 * submitSubscribe and requestAccount both send to the inherited handler, and onResponse handles
 * the balance reply and the subscription reply. After a successful subscription the view's fund
 * input is reset and both the account and the balance are queried again, so the balance on screen
 * follows the new order.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.core.biz.packet.trade.asset.FundAssetPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易/新金宝/基金申购任务
 */
public final class FundSubscribeTask extends ProductPresenter {
    /**
     * The BaseView given to the constructor, cast to FundView; a view of any other type fails with
     * a ClassCastException.
     */
    FundView callback;

    public Map<String, Map<String, String>> funds = new HashMap<>();
    public Handler fundListHandler = new SubscribeFundListHandler(this);

    public FundSubscribeTask(BaseView baseView) {
        super(baseView);
        this.callback = (FundView) baseView;
    }

    /**
     * Sends a subscription for the given fund, with the amount taken from
     * callback.getSubscribeAmount(). The reply comes back to this.handler and is handled in
     * onResponse under function id 28496.
     */
    public final void submitSubscribe(String code, String company) {
        // The amount is sent as the view returns it, with no check here.
        RecordSet recordSet = new RecordSet(103, 28496);
        recordSet.setValue("fund_company", company);
        recordSet.setValue("fund_code", code);
        recordSet.setValue("balance", this.callback.getSubscribeAmount());

        NetworkManager.sendRequest(recordSet, this.handler);
    }

    @Override
    protected final void onResponse(NetworkResponse response) {
        // 405 is the reply to requestAccount; its packet supplies the available money shown in
        // the view.
        if (response.getFunctionId() == 405) {
            FundAssetPacket s = new FundAssetPacket(
                    response.getMessageBody());

            this.callback.showEnableBalance(s.getEnableBalance());
        } else if (response.getFunctionId() == 28496) {
            RecordSet s = new RecordSet(response.getMessageBody());
            // A reply counts as success when its error info is empty, and the toast then shows
            // serial_no from the reply; any non-empty error info gives the fixed failure toast
            // without the server text.
            if (AppUtil.isEmpty(s.getErrorInfo())
                    || s.getErrorInfo() == null) {
                this.callback.showToast("委托成功，委托号：" + s.getString("serial_no"));
                callback.resetFund();
                queryAccount();
                requestAccount();
            } else {
                this.callback.showToast("手工申购失败");
            }
        }
    }

    public final void requestAccount() {
        // Sends an empty FundAssetPacket; the reply goes to the inherited handler and then to
        // onResponse.
        NetworkManager.sendRequest(new FundAssetPacket(), this.handler);
    }
}
