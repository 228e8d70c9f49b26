/*
 * Turns a 28494 fund product query reply into the task's funds map and then hands the response to
 * the task's callback. Each row becomes a map of six display fields, keyed by fund code. The
 * task's funds map is shared state that the callback can read once showResponse runs. onError does
 * nothing, so after a failed query funds keeps its previous content and the callback is not
 * called.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理基金产品查询返回结果
 */
final class SubscribeFundListHandler extends BaseCallback {

    SubscribeFundListHandler(FundSubscribeTask task) {
        this.owner = task;
    }

    final FundSubscribeTask owner;

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(Message msg) {
        // Only NetworkResponse messages with function id 28494 are handled; anything else is
        // dropped without a callback.
        if (msg.obj instanceof NetworkResponse) {
            NetworkResponse response = (NetworkResponse) msg.obj;
            // The body is parsed into a RecordSet only when the id matches.
            byte[] bytes = response.getMessageBody();
            if (response.getFunctionId() == 28494) {
                RecordSet data = new RecordSet(bytes);
                // Cleared before filling, so the map only ever holds the latest query. An empty
                // result leaves it empty, and the view is still notified.
                owner.funds.clear();

                if (data.getRowCount() > 0) {
                    for (int i = 0; i < data.getRowCount(); i++) {
                        data.setIndex(i);
                        // fund_code is used only as the map key; it is not copied into the row
                        // map.
                        Map<String, String> map = new HashMap<>();
                        map.put("fund_name", data.getString("fund_name"));
                        map.put("fund_company", data.getString("fund_company"));
                        map.put("exchange_name", data.getString("exchange_name"));
                        map.put("income_unit", data.getString("income_unit"));
                        map.put("modify_date", data.getString("modify_date"));
                        map.put("income_ratio", data.getString("income_ratio"));
                        // Rows are keyed by fund_code, so a later row with the same code replaces
                        // an earlier one.
                        owner.funds.put(data.getString("fund_code"), map);
                    }
                }
                // Called after the map is filled, so the callback sees the new funds; it receives
                // the raw response, not the map.
                owner.callback.showResponse(response);
            }
        }
    }
}
