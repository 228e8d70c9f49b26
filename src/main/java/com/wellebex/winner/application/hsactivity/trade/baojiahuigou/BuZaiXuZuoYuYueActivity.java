/*
 * Reservation-cancel variant of the entrust query screen. After the parent's create, it sets the
 * function id, enables operations, sets the activity id and names operation 3 "预约". Cancelling
 * sends a cancel-reservation request whose reply goes to requestHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import android.os.Bundle;

import com.wellebex.winner.network.NetworkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 报价回购-取消预约页面
 *
 */
public class BuZaiXuZuoYuYueActivity extends TDEntrustQueryActivity {

    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
        // These fields are set after super.onWellebexCreate, so the parent cannot use them during
        // its own create.
        super.onWellebexCreate(savedInstanceState);
        functionId = 7727;
        operationEnabled = true;
        activityId = "1-21-11-16";
        Map<Integer, String> map = new HashMap<Integer, String>(4);
        map.put(3, "预约");
        super.setOperationNames(map);
    }

    @Override
    protected final boolean sendCancelRequest() {
        NetworkManager.sendCancelReservation(requestHandler);
        // Returns true as soon as the request is sent, without waiting for any reply.
        return true;
    }

    @Override
    public final String getTypeName() {
        return "预约";
    }

}
