package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SixInfoButtonViewBsName extends LinearLayout {
	public SixInfoButtonViewBsName(Context context) {
		super(context);
	}

	public SixInfoButtonViewBsName(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
