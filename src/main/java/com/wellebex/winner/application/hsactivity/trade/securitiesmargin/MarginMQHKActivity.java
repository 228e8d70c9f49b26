/*
 * Hosts the 卖券还款 entrust screen by showing a MarginMQHKPage bound to this activity.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.os.Bundle;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.trade.bus.margin.MarginMQHKPage;

/** 卖券还款 (1-21-9-2-2): shows the page of the entrust. */
public class MarginMQHKActivity extends TradeAbstractActivity {
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The page is set as the content directly; super.onWellebexCreate is not called.
		setContentView(new MarginMQHKPage(this));
	}
}
