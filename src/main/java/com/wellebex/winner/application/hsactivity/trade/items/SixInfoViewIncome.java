package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SixInfoViewIncome extends LinearLayout {
	public SixInfoViewIncome(Context context) {
		super(context);
	}

	public SixInfoViewIncome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
