/*
 * Forwards a tapped title's index unchanged to the owner's view pager, so the titles and the pages
 * must come in the same order; the index is not range-checked here.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import com.wellebex.winner.application.widget.QuoteMianTitle;

/**
 * A title tapped turns the pager to its page.
 */
final class TitleClickHandler implements QuoteMianTitle.OnTitleClickListener {
	final QuoteFunctionGuideView owner;

	TitleClickHandler(QuoteFunctionGuideView owner) {
		this.owner = owner;
	}

	@Override
	public void onTitleClick(int index) {
		owner.viewPager.setCurrentItem(index);
	}
}
