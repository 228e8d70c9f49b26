/*
 * Shows credit asset data for function 705 by calling queryCreditAssets with "01" and the shared
 * response handler. handleResponseData decodes and tags the reply, clears the list for zero rows,
 * or binds an adapter from row index 1.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.tools.ListAdapterFactory;
import com.wellebex.stockwinner.zxzq.R;

public class CreditDebtActivity extends TradeAbstractListActivity
{
  @Override
  protected final void handleResponseData(byte[] data, int funcId)
  {
    ActionResult result = new ActionResult(data);
    result.setFunctionId(funcId);
    if (result.getDataset() != null)
    {
      // Only a present dataset reaches this check. A null dataset keeps the current adapter and
      // shows nothing.
      if (result.getRowCount() <= 0)
      {
        setResultAdapter(null);
        showToast(this.emptyMessage);
        return;
      }
      result.setIndex(1);
      setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), result));
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 705;
    setContentView(R.layout.winner_detail_activity);
    this.pageTitle = "1-21-9-5-6";
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    // Unlike the sibling screens, this sendQuery does not open the progress dialog before sending.
    NetworkManager.queryCreditAssets(this.responseHandler, "01");
    return true;
  }
}
