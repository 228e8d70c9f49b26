/*
 * Network callback for the conversion screen, and each path dismisses the progress dialog.
 * onSuccess passes the response and its body to ZhuanHuanResultRunnable on the UI thread, and
 * onFinish only dismisses. onError shows a 7405 failure in a message dialog through
 * ZhuanHuanFailureRunnable, while other function ids go to BaseCallback's own onError.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

final class ZhuanHuanCallback extends BaseCallback {
    final FundPanHouZhuanHuanActivity activity;

    ZhuanHuanCallback(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // com.wellebex.winner.util.BaseCallback
    public final void onSuccess(Message msg) {
        this.activity.dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) msg.obj;
        byte[] body = response.getMessageBody();
        this.activity.runOnUiThread(new ZhuanHuanResultRunnable(this, response, body));
    }

    @Override // com.wellebex.winner.util.BaseCallback
    public final void onFinish() {
        this.activity.dismissProgressDialog();
    }

    @Override // com.wellebex.winner.util.BaseCallback
    public final void onError(NetworkResponse response) {
        this.activity.dismissProgressDialog();
        if (response.getFunctionId() == 7405) {
            this.activity.runOnUiThread(new ZhuanHuanFailureRunnable(this, response));
        } else {
            super.onError(response);
        }
    }
}
