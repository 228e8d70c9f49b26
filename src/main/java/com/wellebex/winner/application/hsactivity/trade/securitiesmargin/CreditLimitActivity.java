/*
 * Query screen for function 28325. onWellebexCreate sends the query itself once the superclass
 * setup has run. sendQuery requests money_type_key "0" with the shared response handler.
 * handleResponseData keeps the decoded reply in resultData and binds it to the list from row index
 * 0.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.tools.ListAdapterFactory;
import com.wellebex.stockwinner.zxzq.R;

public class CreditLimitActivity extends TradeAbstractListActivity
{
  @Override
  protected final void handleResponseData(byte[] data, int funcId)
  {
    // The packet is kept in resultData rather than a local. An empty result shows emptyMessage
    // but keeps the previous adapter.
    this.resultData = new ActionResult(data);
    this.resultData.setFunctionId(funcId);
    if ((this.resultData == null) || (this.resultData.getRowCount() <= 0))
    {
      showToast(this.emptyMessage);
      return;
    }
    // Rows start at index 0 here, whereas the 705 screens use index 1.
    this.resultData.setIndex(0);
    setResultAdapter(ListAdapterFactory.createAdapter(getApplicationContext(), this.resultData));
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 28325;
    setContentView(R.layout.margin_credit_linit__activity);
    this.pageTitle = "1-21-9-5-8";
    super.onWellebexCreate(savedInstanceState);
    // sendQuery is called only after the superclass setup has finished, so the request leaves as
    // soon as the screen opens.
    sendQuery();
  }

  @Override
  protected final boolean sendQuery()
  {
    showProgressDialog();
    ActionResult request = new ActionResult(112, 28325);
    request.setValue("money_type_key", "0");
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
