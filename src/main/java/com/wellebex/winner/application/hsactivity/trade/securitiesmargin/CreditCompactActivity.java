/*
 * List screen for function 730. onWellebexCreate sets the function id, the empty-result message,
 * the layout and the page title before the superclass setup. sendQuery shows the progress dialog
 * and delegates to NetworkManager.queryCreditContracts with the shared response handler.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class CreditCompactActivity extends TradeAbstractListActivity
{
  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 730;
    this.emptyMessage = "没有信用合同！";
    setContentView(R.layout.trade_stocklist_activity);
    this.pageTitle = "1-21-9-5-2";
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    NetworkManager.queryCreditContracts(this.responseHandler);
    return true;
  }
}
