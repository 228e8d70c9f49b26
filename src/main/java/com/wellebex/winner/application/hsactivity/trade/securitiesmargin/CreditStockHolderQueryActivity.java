/*
 * List screen for function 407. onWellebexCreate sets the layout and page title, runs the
 * superclass setup and then sets the function id. sendQuery shows the progress dialog and sends a
 * new CreditStockHolderRequest with the shared response handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.margin.CreditStockHolderRequest;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class CreditStockHolderQueryActivity extends TradeAbstractListActivity
{
  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    setContentView(R.layout.trade_stocklist_activity);
    this.pageTitle = "1-21-9-5-12";
    super.onWellebexCreate(savedInstanceState);
    // functionId is assigned only after super.onWellebexCreate returns.
    this.functionId = 407;
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    NetworkManager.sendRequest(new CreditStockHolderRequest(), this.responseHandler);
    return true;
  }
}
