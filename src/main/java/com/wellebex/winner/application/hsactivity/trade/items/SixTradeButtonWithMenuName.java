/*
 * Pass-through subclass of SixTradeButtonView: both constructors forward unchanged, and it adds no
 * fields or methods of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list row whose button opens the menu of actions on the row.
 */
public class SixTradeButtonWithMenuName extends SixTradeButtonView {
	public SixTradeButtonWithMenuName(Context context) {
		super(context);
	}

	public SixTradeButtonWithMenuName(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
