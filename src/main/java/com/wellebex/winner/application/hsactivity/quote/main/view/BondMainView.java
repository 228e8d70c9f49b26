/*
 * Supplies the list the base class builds on first show: a QuoteListView with the key "bond" and
 * extras for market type 4867 named 债券.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.QuoteListView;

/**
 * The quote tab's 债券 page: the bonds listed on both exchanges.
 */
public class BondMainView extends AbstractQuoteView {

	public BondMainView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new QuoteListView(getContext(), "bond", market(4867, "债券"));
	}
}
