/*
 * Shows the error text of a failed conversion reply in the activity's message dialog;
 * ZhuanHuanCallback.onError posts it to the UI thread for function id 7405.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.sdk.common.net.event.NetworkResponse;

final class ZhuanHuanFailureRunnable implements Runnable {
    final ZhuanHuanCallback callback;
    final NetworkResponse response;

    ZhuanHuanFailureRunnable(ZhuanHuanCallback callback, NetworkResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FundPanHouZhuanHuanActivity.showMessageDialog(this.response.getErrorInfo(), this.callback.activity);
    }
}
