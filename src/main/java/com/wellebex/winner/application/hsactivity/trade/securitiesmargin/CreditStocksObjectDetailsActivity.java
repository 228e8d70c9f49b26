/*
 * Date-range query screen for function 706, built on TradeWithDateActivity. The config value
 * margin_stockdebit_detail decides whether the date input is shown and whether dates go into the
 * StockDebtDetailQuery. With 1, the start and end dates from the base class fields are set on the
 * request. Any other value hides the input and sends it without dates.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.sdk.core.message.packet.margin.StockDebtDetailQuery;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class CreditStocksObjectDetailsActivity extends TradeWithDateActivity
{
  // The date range filter is only used when the configuration value is 1
  private static boolean isDetailEnabled()
  {
    int detail = AppContextHolder.getInstance().getConfig().getInt("margin_stockdebit_detail");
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
    this.pageTitle = "1-21-9-3-5";
    super.onWellebexCreate(savedInstanceState);
    // functionId is assigned only after the superclass setup has run.
    this.functionId = 706;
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
    String startDate = this.startDateEditText.getText().toString();
    String endDate = this.endDateEditText.getText().toString();
    StockDebtDetailQuery request = new StockDebtDetailQuery();
    // The config is checked again at send time, so the request follows the value current when it
    // is sent.
    if (isDetailEnabled())
    {
      request.setBeginDate(startDate);
      // The start date is also written under the raw "begin_date" key, in addition to
      // setBeginDate.
      request.setValue("begin_date", startDate);
      request.setEndDate(endDate);
    }
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
