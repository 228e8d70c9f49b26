/*
 * Subclass of SixTradeButtonView whose constructors only forward, so its rows are built exactly as
 * the parent builds them.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row of income figures (no action button: its screen has no row action).
 */
public class SixInfoViewIncome extends SixTradeButtonView {
	public SixInfoViewIncome(Context context) {
		super(context);
	}

	public SixInfoViewIncome(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
