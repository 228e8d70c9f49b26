package com.wellebex.winner.trade.bus.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class TradeStockEntrustSellPage extends LinearLayout {
	public TradeStockEntrustSellPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
