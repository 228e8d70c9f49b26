/*
 * List screen for function 722. onWellebexCreate picks the page title, sets the layout, runs the
 * superclass setup and then sets the function id. sendQuery shows the progress dialog and sends a
 * CreditStocksRequest with the shared response handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.margin.CreditStocksRequest;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

public class CreditStocksActivity extends TradeAbstractListActivity
{
  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    // A caller may pass a title in the "page_title" intent extra. An empty value falls back to the
    // default page title.
    this.pageTitle = getIntent().getStringExtra("page_title");
    if (AppUtil.isEmpty(this.pageTitle))
      this.pageTitle = "1-21-9-3-6";
    setContentView(R.layout.trade_stocklist_activity);
    super.onWellebexCreate(savedInstanceState);
    this.functionId = 722;
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    CreditStocksRequest request = new CreditStocksRequest();
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
