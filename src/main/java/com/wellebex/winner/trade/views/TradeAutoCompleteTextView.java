/*
 * Extends the autocomplete code field by drawing the chosen security's name inside it,
 * right-aligned, over what the field itself drew.
 */
package com.wellebex.winner.trade.views;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * A code field with a dropdown of the securities found, that shows the name of the security
 * chosen at its right end.
 */
public class TradeAutoCompleteTextView extends AutoCompleteTextView {
	private String stockName;

	public TradeAutoCompleteTextView(Context context) {
		super(context);
	}

	public TradeAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (!TextUtils.isEmpty(stockName)) {
			// getScrollX is added because the canvas is in scrolled coordinates; without it the
			// name would slide away as the text scrolls. Subtracting the right padding and the
			// name's width puts the name's end at the padding edge.
			float x = getScrollX() + getWidth() - getPaddingRight() - getPaint().measureText(stockName);
			canvas.drawText(stockName, x, getBaseline(), getPaint());
		}
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
		// invalidate makes onDraw run again with the new name; null or "" draws no name.
		invalidate();
	}
}
