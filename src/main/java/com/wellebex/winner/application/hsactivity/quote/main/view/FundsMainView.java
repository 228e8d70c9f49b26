/*
 * Supplies the list the base class builds on first show: a QuoteListView with the key "funds" and
 * extras for market type 4868 named 基金.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.QuoteListView;

/**
 * The quote tab's 基金 page: the funds listed on both exchanges.
 */
public class FundsMainView extends AbstractQuoteView {

	public FundsMainView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new QuoteListView(getContext(), "funds", market(4868, "基金"));
	}
}
