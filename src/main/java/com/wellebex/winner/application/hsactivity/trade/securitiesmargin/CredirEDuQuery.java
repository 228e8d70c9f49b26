/*
 * Reuses the date-based trade screen as a plain query for function 724. After the superclass setup
 * it hides the date input. sendDateQuery sends a bare ActionResult with no fields and no date
 * range.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

public class CredirEDuQuery extends TradeWithDateActivity
{
  /**
   * Protected so a subclass can assign another string resource. getCustomeTitle resolves it on
   * every call.
   */
  protected int titleResId = R.string.rr_crediteduquery;

  @Override
  public CharSequence getCustomeTitle()
  {
    return getResources().getString(this.titleResId);
  }

  @Override
  public void onWellebexCreate(Bundle savedInstanceState)
  {
    this.functionId = 724;
    super.onWellebexCreate(savedInstanceState);
    // No layout is set in this class, so the date_input view is looked up only after the
    // superclass call.
    this.dateInputLayout = ((LinearLayout)findViewById(R.id.date_input));
    this.dateInputLayout.setVisibility(View.GONE);
  }

  @Override
  protected final boolean sendDateQuery()
  {
    showProgressDialog();
    ActionResult ar = new ActionResult(112, 724);
    NetworkManager.sendRequest(ar, this.responseHandler);
    return true;
  }
}
