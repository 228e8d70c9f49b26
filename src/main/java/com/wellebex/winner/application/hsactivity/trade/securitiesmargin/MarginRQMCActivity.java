/*
 * Hosts the 融券卖出 entrust screen by showing a MarginRQMCPage bound to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.trade.bus.margin.MarginRQMCPage;

/** 融券卖出 (1-21-9-3-1): shows the page of the entrust. */
public class MarginRQMCActivity extends TradeAbstractActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The page is set as the content directly; super.onWellebexCreate is not called.
		setContentView(new MarginRQMCPage(this));
	}
}
