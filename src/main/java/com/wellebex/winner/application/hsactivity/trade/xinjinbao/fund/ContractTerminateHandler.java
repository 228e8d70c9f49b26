/*
 * Keeps ContractTerminatePresenter's fund lookup in step with the server's product list, for
 * replies posted to the presenter's fundListHandler. Each reply with function id 28494 is parsed
 * as a RecordSet. The presenter's funds map is rebuilt from it, keyed by fund_code, and then
 * handed to the presenter's loadingView so the screen can redraw. Messages that carry anything
 * else are dropped.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;

final class ContractTerminateHandler extends BaseCallback {
    final ContractTerminatePresenter owner;

    ContractTerminateHandler(ContractTerminatePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onError() {

    }

    @Override
    public final void onMessage(Message message) {
        // Only NetworkResponse payloads are handled, so other posts to this handler, such as plain
        // status messages, fall through with no effect.
        if (!(message.obj instanceof NetworkResponse)) {
            return;
        }
        NetworkResponse response = (NetworkResponse) message.obj;
        byte[] data = response.getMessageBody();
        if (response.getFunctionId() == 28494) {
            RecordSet recordSet = new RecordSet(data);
            // The map is cleared first, so each reply fully replaces the previous list, and a
            // reply with zero rows leaves funds empty while still reaching the view.
            this.owner.funds.clear();

            if (recordSet.getRowCount() > 0) {
                int j = 0;
                while (j < recordSet.getRowCount()) {
                    recordSet.setIndex(j);
                    HashMap fund = new HashMap();
                    fund.put("fund_name",
                            recordSet.getString("fund_name"));
                    fund.put("fund_company",
                            recordSet.getString("fund_company"));
                    fund.put("exchange_name",
                            recordSet.getString("exchange_name"));
                    // Rows that repeat a fund_code overwrite each other, so the last such row
                    // wins.
                    this.owner.funds.put(
                            recordSet.getString("fund_code"),
                            fund);
                    j += 1;
                }
            }
            // The view is called only after the map is filled, so it can read funds while handling
            // the response.
            this.owner.loadingView.showResponse(response);
        }
    }
}
