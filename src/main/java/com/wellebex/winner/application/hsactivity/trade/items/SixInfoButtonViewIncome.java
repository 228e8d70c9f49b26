package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SixInfoButtonViewIncome extends LinearLayout {
	public SixInfoButtonViewIncome(Context context) {
		super(context);
	}

	public SixInfoButtonViewIncome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
