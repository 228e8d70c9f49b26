/*
 * Shows credit asset data for function 705 by calling queryCreditAssets with "05" and the shared
 * response handler. handleResponseData decodes the reply bytes and tags them with the function id.
 * If a dataset is present, it clears the list for zero rows or binds an adapter starting at row
 * index 1.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.tools.ListAdapterFactory;
import com.wellebex.stockwinner.zxzq.R;

public class CreditComprehenActivity extends TradeAbstractListActivity
{
  @Override
  protected final void handleResponseData(byte[] data, int funcId)
  {
    ActionResult result = new ActionResult(data);
    result.setFunctionId(funcId);
    // A null dataset leaves the current list in place and gives no toast.
    if (result.getDataset() != null)
    {
      if (result.getRowCount() <= 0)
      {
        // Zero rows drop the adapter before emptyMessage is shown, so stale rows are not left on
        // screen.
        setResultAdapter(null);
        showToast(this.emptyMessage);
        return;
      }
      // Row index 1 is set before ListAdapterFactory builds the adapter.
      result.setIndex(1);
      setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), result));
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 705;
    setContentView(R.layout.winner_detail_activity);
    this.pageTitle = "1-21-9-5-17";
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    NetworkManager.queryCreditAssets(this.responseHandler, "05");
    return true;
  }
}
