package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

public class TradeMarginEntrustView extends TradeMarketEntrustView {
	public TradeMarginEntrustView(Context context) {
		super(context);
	}

	public TradeMarginEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
