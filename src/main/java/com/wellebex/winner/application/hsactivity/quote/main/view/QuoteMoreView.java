/*
 * Gives the quote page its list through the createListView override: a
 * NeeqShareTransferPaimingView keyed "more", set up by the inherited market helper from code 7173
 * and the title 协议转让.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.NeeqShareTransferPaimingView;

/**
 * The quote tab's 更多 page: the shares of the national share transfer system (协议转让).
 */
public class QuoteMoreView extends AbstractQuoteView {

	public QuoteMoreView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new NeeqShareTransferPaimingView(getContext(), "more", market(7173, "协议转让"));
	}
}
