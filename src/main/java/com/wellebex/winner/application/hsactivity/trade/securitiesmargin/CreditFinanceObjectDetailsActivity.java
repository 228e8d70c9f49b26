/*
 * Date-range query screen for function 720, built on TradeWithDateActivity. The config value
 * margin_moneydebit_detail decides whether the date input is shown and whether the dates go into
 * the FinanceDebtDetailQuery. With 1, the start and end dates from the base class fields are set
 * on the request. Any other value hides the input and sends the query without dates.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.sdk.core.message.packet.margin.FinanceDebtDetailQuery;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class CreditFinanceObjectDetailsActivity extends TradeWithDateActivity
{
  // The date range filter is only used when the configuration value is 1
  private static boolean isDetailEnabled()
  {
    int detail = AppContextHolder.getInstance().getConfig().getInt("margin_moneydebit_detail");
    switch (detail)
    {
    case 1:
      return true;
    default:
      return false;
    }
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    setContentView(R.layout.trade_stocklist_activity);
    this.pageTitle = "1-21-9-2-5";
    super.onWellebexCreate(savedInstanceState);
    // functionId is assigned after the superclass setup here, unlike the screens that set it
    // first.
    this.functionId = 720;
    if (!isDetailEnabled())
    {
      ViewGroup vg = (ViewGroup)findViewById(R.id.date_input);
      vg.setVisibility(View.GONE);
    }
  }

  @Override
  protected final boolean sendDateQuery()
  {
    showProgressDialog();
    // Both dates are read even when the config check below leaves them off the request.
    String startDate = this.startDateEditText.getText().toString();
    String endDate = this.endDateEditText.getText().toString();
    FinanceDebtDetailQuery request = new FinanceDebtDetailQuery();
    // The config is read again at send time, so the request follows the value current at that
    // moment rather than at creation.
    if (isDetailEnabled())
    {
      request.setBeginDate(startDate);
      request.setEndDate(endDate);
    }
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
