/*
 * Drives the contract termination screen. The base ProductPresenter routes replies here through
 * onResponse. Its fundListHandler (a ContractTerminateHandler) fills the shared funds map from the
 * product list. A successful termination reply shows a success message and re-runs the account
 * query.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.AppUtil;

import java.util.HashMap;
import java.util.Map;

public final class ContractTerminatePresenter extends ProductPresenter {
    public Handler fundListHandler;
    /**
     * Keyed by fund_code, and each value holds fund_name, fund_company and exchange_name; the map
     * is written by ContractTerminateHandler.
     */
    public Map<String, Map<String, String>> funds = new HashMap();
    LoadingView loadingView;

    public ContractTerminatePresenter(LoadingView loadingView) {
        super(loadingView);
        this.fundListHandler = new ContractTerminateHandler(this);
        this.loadingView = loadingView;
    }

    @Override
    protected final void onResponse(NetworkResponse response) {
        // Only function id 7476 is handled here, and every other reply is ignored.
        if (response.getFunctionId() == 7476) {
            // An empty error info counts as success: the success text is shown, then loading, then
            // the account is queried again.
            if (AppUtil.isEmpty(response.getErrorInfo())) {
                this.loadingView.showError("解约成功");
                this.loadingView.showLoading();
                queryAccount();
                // The return skips the failure path below, which shows the server's error info
                // instead.
                return;
            }
            this.loadingView.showError(response.getErrorInfo());
        }
    }


}
