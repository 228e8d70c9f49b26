/*
 * A sideways-scrolling row that reports to its MyStockBaseView when it starts to open, so that the
 * owner's hideSwipeView runs for the row recorded before it.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Context;
import android.widget.HorizontalScrollView;

/**
 * A stock row that swipes sideways to show its other side; the view keeps the row open last, so
 * that one row at a time is open.
 */
final class HorizontalSwipeView extends HorizontalScrollView {
	final MyStockBaseView owner;

	HorizontalSwipeView(Context context, MyStockBaseView owner) {
		super(context);
		this.owner = owner;
		setHorizontalScrollBarEnabled(false);
	}

	void collapse() {
		smoothScrollTo(0, 0);
	}

	boolean isExpanded() {
		return getScrollX() > 0;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// hideSwipeView is called while swipeView still names the earlier row, and only then does
		// this row take its place; a row already recorded skips this on every later scroll step.
		if (l > 0 && owner.swipeView != this) {
			owner.hideSwipeView();
			owner.swipeView = this;
		}
	}
}
