package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SixTradeButtonView extends LinearLayout {
	public SixTradeButtonView(Context context) {
		super(context);
	}

	public SixTradeButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
