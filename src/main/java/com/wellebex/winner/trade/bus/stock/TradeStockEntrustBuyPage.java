package com.wellebex.winner.trade.bus.stock;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class TradeStockEntrustBuyPage extends LinearLayout {
	public TradeStockEntrustBuyPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
