/*
 * Horizontal row view built in code: a value LinearLayout that takes the spare width, followed by
 * one action button; callers fill the value layout and wire up the button through the two getters.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A list row of up to six values with an action button after them.
 */
public class SixTradeButtonView extends LinearLayout {
	/** The most values a row shows. */
	public static final int MAX_INFO = 6;

	private final LinearLayout infoLayout;
	private final Button actionButton;

	public SixTradeButtonView(Context context) {
		this(context, null);
	}

	public SixTradeButtonView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		infoLayout = new LinearLayout(context);
		// Width 0 with weight 1 gives the value area all the width that the button leaves.
		addView(infoLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		actionButton = new Button(context);
		// The wrap-content button is added second, so it sits at the row's right end.
		addView(actionButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public Button getActionButton() {
		return actionButton;
	}

	/** The layout that holds the row's values. */
	public LinearLayout getInfoLayout() {
		return infoLayout;
	}
}
