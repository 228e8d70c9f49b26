/*
 * Trade menu page that opens a chosen function by activity id, passing the title as an intent
 * extra; a null id opens nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.util.ActivityNavigator;

public class CreditGuarantyActivity extends TradeMainActivity
{
  @Override
  protected final void openFunction(String activityId, String title)
  {
    Intent localIntent = new Intent();
    localIntent.putExtra("title", title);
    if (activityId != null)
      ActivityNavigator.openActivity(this, activityId, localIntent);
  }
}
