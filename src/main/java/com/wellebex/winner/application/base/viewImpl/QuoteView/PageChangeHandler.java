/*
 * Keeps QuoteFunctionGuideView in step with its pager: scrolling moves the title bar's marker by
 * the scroll fraction, and a selection updates currentView and currentIndex.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.support.v4.view.ViewPager;

import com.wellebex.winner.application.hsactivity.quote.main.view.AbstractQuoteView;

/**
 * Follows the pager: the title bar marks the page scrolled to, and a page selected is shown and
 * the one before it hidden.
 */
final class PageChangeHandler implements ViewPager.OnPageChangeListener {
	final QuoteFunctionGuideView owner;

	PageChangeHandler(QuoteFunctionGuideView owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		owner.titleBar.setCurrent(position, positionOffset);
	}

	@Override
	public void onPageSelected(int position) {
		// No view is current before the first selection, so there is nothing to hide then.
		if (owner.currentView != null) {
			owner.currentView.onHide();
		}
		owner.currentIndex = position;
		// The pages must be AbstractQuoteView instances, or this cast fails.
		owner.currentView = (AbstractQuoteView) owner.pageViews.get(position);
		owner.currentView.onShow();
		// An offset of 0 puts the bar exactly on the chosen page.
		owner.titleBar.setCurrent(position, 0.0F);
	}
}
