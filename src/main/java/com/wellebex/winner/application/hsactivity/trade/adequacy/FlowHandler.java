/*
 * Receives the reply to the function 272 request sent by AdequacyFlowManager.checkStatus. It
 * copies that reply's prof_flag into the current user's extras and runs checkStatus again, so the
 * flow continues with the fetched flag. Replies with other function ids and network errors are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.winner.util.BaseCallback;

final class FlowHandler extends BaseCallback {
    final AdequacyFlowManager flowManager;

    FlowHandler(AdequacyFlowManager manager) {
        flowManager = manager;
    }

    @Override
    public final void onNetworkError() {
    }

    @Override
    public final void handleResponse(Message message) {
        NetworkResponse rs = (NetworkResponse) message.obj;
        if (rs.getFunctionId() == 272) {
            TradePacket packet = new TradePacket(rs.getMessageBody());
            AdequacyFlowManager.getCurrentUser().getExtras()
                    .put("prof_flag", packet.getString("prof_flag"));
            flowManager.checkStatus();
        }
    }
}
