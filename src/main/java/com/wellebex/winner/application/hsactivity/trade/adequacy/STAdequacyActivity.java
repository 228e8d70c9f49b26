/*
 * Trade menu page for suitability functions that opens each chosen action through
 * ActivityNavigator, passing the menu title as the "title" extra.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

import com.wellebex.winner.application.hsactivity.trade.base.activity.TradeMainActivity;
import com.wellebex.winner.util.ActivityNavigator;

public class STAdequacyActivity extends TradeMainActivity {

	@Override
	protected final void openFunction(String action, String title) {
		Intent intent = new Intent();
		intent.putExtra("title", title);
		ActivityNavigator.openActivity(this, action, intent);
	}


}
