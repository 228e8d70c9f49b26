/*
 * Hosts the 买券还券 entrust screen by showing a MarginMQHQPage bound to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.trade.bus.margin.MarginMQHQPage;

/** 买券还券 (1-21-9-3-2): shows the page of the entrust. */
public class MarginMQHQActivity extends TradeAbstractActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The page is set as the content directly; super.onWellebexCreate is not called.
		setContentView(new MarginMQHQPage(this));
	}
}
