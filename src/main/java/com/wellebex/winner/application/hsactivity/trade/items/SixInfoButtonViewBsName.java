/*
 * Row view that adds nothing to SixTradeButtonView; both constructors pass straight through, so
 * layout and button come from the parent.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row of an entrust with its buy/sell side, with an action button.
 */
public class SixInfoButtonViewBsName extends SixTradeButtonView {
	public SixInfoButtonViewBsName(Context context) {
		super(context);
	}

	public SixInfoButtonViewBsName(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
