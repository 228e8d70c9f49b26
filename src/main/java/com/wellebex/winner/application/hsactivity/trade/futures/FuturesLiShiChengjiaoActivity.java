/*
 * Shows historical futures deals between two dates. The date fields come from
 * TradeWithDateActivity. sendDateQuery sends their text as begin_date and end_date in a function
 * 1507 packet, and tapping a row opens its details through DealDetailListener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.widget.ListView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 历史成交
 *
 */
public class FuturesLiShiChengjiaoActivity extends TradeWithDateActivity {

    @Override
    public void onWellebexCreate( Bundle bundle ){
        pageTitle = "2-8-10";
        super.onWellebexCreate(bundle);
        // Set after super.onWellebexCreate. It matches the 1507 used in the request below.
        functionId = 1507;
        ((ListView) findViewById(R.id.trade_list)).setOnItemClickListener(new DealDetailListener(this));
    }

    @Override
    protected final boolean sendDateQuery() {
        showProgressDialog();
        // The text of both fields is sent exactly as it stands.
        String beginDate = startDateEditText.getText().toString();
        String endDate = endDateEditText.getText().toString();
        ActionResult futureSendPacket = new ActionResult(
                111, 1507);
        futureSendPacket.setValue("begin_date", beginDate);
        futureSendPacket.setValue("end_date", endDate);
        NetworkManager.sendRequest(futureSendPacket, responseHandler);

        // Returns true once the request is sent; the reply goes to responseHandler.
        return true;
    }

}
