/*
 * Gives the quote page its list through the createListView override: a HkSzMainBordView keyed
 * "hksz" and started with an empty Bundle, so it gets no extra arguments.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;
import android.os.Bundle;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.HkSzMainBordView;

/**
 * The quote tab's 深港通 page: the Shenzhen stocks of the connect (深股通).
 */
public class HkSzMainView extends AbstractQuoteView {

	public HkSzMainView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new HkSzMainBordView(getContext(), "hksz", new Bundle());
	}
}
