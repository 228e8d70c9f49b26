/*
 * Receives network results for InitApplyActivity: each result is stored in response, a
 * ResponseRunnable built with this handler is posted, and errors are ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

/**
 * 处理请求返回结果
 */
final class ApplyResponseHandler extends BaseCallback {

    final InitApplyActivity activity;

    ApplyResponseHandler(InitApplyActivity activity) {
        this.activity = activity;
    }

    NetworkResponse response;

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(final Message msg) {
        // The result is kept in a field because the posted runnable gets only this handler.
        response = (NetworkResponse) msg.obj;
        post(new ResponseRunnable(this));
    }
}
