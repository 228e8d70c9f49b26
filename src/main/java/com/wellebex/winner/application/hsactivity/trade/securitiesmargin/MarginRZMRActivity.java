/*
 * Hosts the 融资买入 entrust screen by showing a MarginRZMRPage bound to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.trade.bus.margin.MarginRZMRPage;

/** 融资买入 (1-21-9-2-1): shows the page of the entrust. */
public class MarginRZMRActivity extends TradeAbstractActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The page is set as the content directly; super.onWellebexCreate is not called.
		setContentView(new MarginRZMRPage(this));
	}
}
