/*
 * Shows a margin list screen for function 705. onWellebexCreate sets the function id, layout and
 * page title, then calls the superclass. sendQuery sends money_type "0" to sub-system "02" with
 * the shared response handler. handleResponseData turns the reply bytes into a list adapter.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.tools.ListAdapterFactory;
import com.wellebex.stockwinner.zxzq.R;

public class AccountEarnestMoneyQueryActivity extends TradeAbstractListActivity
{
  @Override
  protected final void handleResponseData(byte[] data, int funcId)
  {
    ActionResult result = new ActionResult(data);
    result.setFunctionId(funcId);
    if (result.getDataset() != null)
    {
      // A dataset with zero rows clears the list and shows emptyMessage. A null dataset skips both
      // branches, so the current adapter stays as it was.
      if (result.getRowCount() <= 0)
      {
        setResultAdapter(null);
        showToast(this.emptyMessage);
        return;
      }
      // Rows are read from index 1 before ListAdapterFactory builds the adapter.
      result.setIndex(1);
      setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), result));
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 705;
    setContentView(R.layout.winner_detail_activity);
    this.pageTitle = "1-21-9-5-7";
    super.onWellebexCreate(savedInstanceState);
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    ActionResult request = new ActionResult(112, 705);
    request.setValue("money_type", "0");
    NetworkManager.sendRequest(request, this.responseHandler, "02");
    return true;
  }
}
