/*
 * Shows the account's futures deals. sendQuery shows the progress dialog and requests the deal
 * list with responseHandler, and tapping a row opens its details through DealDetailListener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Bundle;
import android.widget.ListView;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 期货成交查询
 */
public class FuturesChengJiaoActivity extends TradeAbstractListActivity {


    @Override
    public void onWellebexCreate( Bundle bundle ){
        // The layout must be set before super.onWellebexCreate and before the list view lookup
        // below.
        setContentView(R.layout.trade_stocklist_activity);
        pageTitle = "2-8-6";
        super.onWellebexCreate(bundle);
        // functionId is set after super.onWellebexCreate, so it is 1506 from then on.
        functionId = 1506;
        ((ListView) findViewById(R.id.trade_list)).setOnItemClickListener(new DealDetailListener(this));
    }

    @Override
    protected final boolean sendQuery() {
        // Returns true once the request is sent.
        showProgressDialog();
        NetworkManager.queryFuturesDeal(responseHandler);
        return true;
    }
}
