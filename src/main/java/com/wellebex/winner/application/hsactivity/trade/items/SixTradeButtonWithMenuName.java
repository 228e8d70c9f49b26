package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SixTradeButtonWithMenuName extends LinearLayout {
	public SixTradeButtonWithMenuName(Context context) {
		super(context);
	}

	public SixTradeButtonWithMenuName(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
