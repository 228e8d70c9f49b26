/*
 * Receives network replies for STAdequacyAssessmentResultActivity. A reply with function id 272
 * becomes a TradePacket, which is handed with this handler to a ResultRunnable; every other reply
 * is dropped.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.winner.util.BaseCallback;

/**
 * 处理 272 应答，在主线程更新结果页
 */
final class AssessmentResultHandler extends BaseCallback {
    /**
     * The result screen whose runOnUiThread receives each update.
     */
    final STAdequacyAssessmentResultActivity resultActivity;

    AssessmentResultHandler(STAdequacyAssessmentResultActivity activity) {
        resultActivity = activity;
    }

    /**
     * Network errors leave the result page unchanged.
     */
    @Override
    public final void onNetworkError() {
    }

    @Override
    public final void handleResponse(Message msg) {
        // msg.obj must be a NetworkResponse, or this cast throws.
        NetworkResponse response = (NetworkResponse) msg.obj;
        // Only 272 replies are handled. Parsing happens here, and the view update goes through
        // runOnUiThread because views may only change on the main thread.
        if (response.getFunctionId() == 272) {
            TradePacket packet = new TradePacket(response.getMessageBody());
            resultActivity.runOnUiThread(new ResultRunnable(this, packet));
        }
    }
}
