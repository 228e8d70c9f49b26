package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class TradeEntrustMainView extends LinearLayout {
	public TradeEntrustMainView(Context context) {
		super(context);
	}

	public TradeEntrustMainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
