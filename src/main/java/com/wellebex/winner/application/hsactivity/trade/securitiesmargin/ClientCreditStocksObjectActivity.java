/*
 * Paged list screen for function 727. onWellebexCreate sets the layout, page title and function
 * id, then runs the superclass setup. sendQuery shows the progress dialog and sends a
 * ClientCreditStocksRequest with the shared response handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.margin.ClientCreditStocksRequest;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class ClientCreditStocksObjectActivity extends TradePagingListActivity
{
  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    setContentView(R.layout.trade_stocklist_activity);
    this.pageTitle = "1-21-9-3-8";
    this.functionId = 727;
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    ClientCreditStocksRequest request = new ClientCreditStocksRequest();
    // The paging values held by TradePagingListActivity are copied into the request before it is
    // sent.
    setPagingParams(request);
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
