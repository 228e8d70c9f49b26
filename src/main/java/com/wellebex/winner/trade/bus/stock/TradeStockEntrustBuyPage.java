/*
 * Fixes the side of a stock entrust to buy ("1") and leaves the layout and the query of the
 * buyable amount to subclasses.
 */
package com.wellebex.winner.trade.bus.stock;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The buy page of a stock entrust; its subclass queries the amount that may be bought.
 */
public abstract class TradeStockEntrustBuyPage extends TradeStockEntrustPage {
	public TradeStockEntrustBuyPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected String getEntrustBs() {
		return "1";
	}
}
