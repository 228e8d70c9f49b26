/*
 * Lists margin data for function 705. onWellebexCreate fixes the function id, layout and page
 * title before the superclass setup. sendQuery shows the progress dialog and sends the request.
 * handleResponseData decodes the reply bytes into an ActionResult, tags it with the function id
 * and binds it to the list through ListAdapterFactory.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.tools.ListAdapterFactory;
import com.wellebex.stockwinner.zxzq.R;

public class CreditAllStocksActivity extends TradeAbstractListActivity
{
  @Override
  protected final void handleResponseData(byte[] data, int funcId)
  {
    ActionResult result = new ActionResult(data);
    result.setFunctionId(funcId);
    if (result.getDataset() != null)
    {
      // Zero rows clear the list and toast emptyMessage. When the dataset itself is null, neither
      // happens and the current adapter is kept.
      if (result.getRowCount() <= 0)
      {
        setResultAdapter(null);
        showToast(this.emptyMessage);
        return;
      }
      // Rows are read from index 1, as in the other 705 screens, before the adapter is built.
      result.setIndex(1);
      setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), result));
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 705;
    setContentView(R.layout.winner_detail_activity);
    this.pageTitle = "1-21-9-3-7";
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    // This uses the same function id and money_type as AccountEarnestMoneyQueryActivity, but it is
    // sent to sub-system "04".
    ActionResult request = new ActionResult(112, 705);
    request.setValue("money_type", "0");
    NetworkManager.sendRequest(request, this.responseHandler, "04");
    return true;
  }
}
