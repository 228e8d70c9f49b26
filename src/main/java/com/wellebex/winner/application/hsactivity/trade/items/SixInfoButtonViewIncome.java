/*
 * Subclass of SixTradeButtonView with no behaviour of its own; its constructors only forward,
 * giving the same value area and action button.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row of a holding and its income, with an action button.
 */
public class SixInfoButtonViewIncome extends SixTradeButtonView {
	public SixInfoButtonViewIncome(Context context) {
		super(context);
	}

	public SixInfoButtonViewIncome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
