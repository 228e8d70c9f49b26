/*
 * Paged list screen for function 716 with an optional stock code search. The config value
 * trade_margin_debt_code_query shows the search input when it is "1" or "2". The search button is
 * always given searchClickListener. sendQuery reads the code field and sends a
 * CreditStocksObjectRequest with the shared response handler. Each loaded result is first handled
 * by the base class, then four columns are fixed.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.protocol.common.packet.trade.margin.CreditStocksObjectRequest;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

public class CreditStocksObjectActivity extends TradePagingListActivity
{
  private EditText codeEdit;
  private Button searchButton;
  /**
   * Created with the field initialisers, before onWellebexCreate attaches it to the search button.
   */
  private View.OnClickListener searchClickListener = new SearchButtonClickListener(this);

  @Override
  protected final void onResultLoaded(ActionResult result)
  {
    super.onResultLoaded(result);
    // Runs after the base handling on every loaded result, so each new page keeps four fixed
    // columns.
    setFixedColumns(4);
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    setContentView(R.layout.trade_stocklist_activity_support_code_search);
    this.pageTitle = "1-21-9-3-4";
    this.functionId = 716;
    super.onWellebexCreate(savedInstanceState);
    String support = AppContextHolder.getInstance().getConfig().getValue("trade_margin_debt_code_query");
    // Any other value leaves search_input at its layout visibility, but the button, the code field
    // and the keyboard are still wired.
    if ((support.equals("1")) || (support.equals("2")))
    {
      findViewById(R.id.search_input).setVisibility(View.VISIBLE);
    }
    this.searchButton = ((Button)findViewById(R.id.search_btn));
    this.searchButton.setOnClickListener(this.searchClickListener);
    // The code field uses the startdateET id from this layout. It is registered with the custom
    // keyboard rather than the system one.
    this.codeEdit = ((EditText)findViewById(R.id.startdateET));
    this.softKeyBoard = new MySoftKeyBoard(this, 0);
    this.softKeyBoard.addEditText(this.codeEdit);
  }

  @Override
  protected final boolean sendQuery()
  {
    // The code is read on every query, so clearing the field returns the screen to paged results
    // on the next send.
    String code = this.codeEdit.getText().toString();
    showProgressDialog();
    CreditStocksObjectRequest request = new CreditStocksObjectRequest();
    // A typed code searches directly; otherwise the list is paged
    if (!(AppUtil.isEmpty(code)))
      request.setStockCode(code);
    else
      setPagingParams(request);
    NetworkManager.sendRequest(request, this.responseHandler);
    return true;
  }
}
