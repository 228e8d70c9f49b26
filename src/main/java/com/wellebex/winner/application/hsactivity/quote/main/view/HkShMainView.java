/*
 * Gives the quote page its list through the createListView override: a HkShMainBordView keyed
 * "hksh" and started with an empty Bundle, so it gets no extra arguments.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;
import android.os.Bundle;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.HkShMainBordView;

/**
 * The quote tab's 沪港通 page: the Shanghai stocks of the connect (沪股通).
 */
public class HkShMainView extends AbstractQuoteView {

	public HkShMainView(Context context) {
		super(context);
	}

	@Override
	protected BaseView createListView() {
		return new HkShMainBordView(getContext(), "hksh", new Bundle());
	}
}
