/*
 * Gives the quote page its list through the createListView override: a PaimingStockActivityView
 * keyed "hushen", set up by the inherited market helper from code 4865 and the title 沪深A股.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.PaimingStockActivityView;

/**
 * The quote tab's 沪深 page: the A shares of both exchanges.
 */
public class HuShenMainView extends AbstractQuoteView {

	public HuShenMainView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new PaimingStockActivityView(getContext(), "hushen", market(4865, "沪深A股"));
	}
}
