package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TradeMarketEntrustView extends LinearLayout {
	public TradeMarketEntrustView(Context context) {
		super(context);
	}

	public TradeMarketEntrustView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
