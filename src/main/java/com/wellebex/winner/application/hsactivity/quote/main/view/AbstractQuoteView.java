/*
 * initData creates the list once and adds its content to this layout. onShow makes sure the list
 * exists, then resumes it, and onHide pauses it and clears the shared refresh listener.
 */
package com.wellebex.winner.application.hsactivity.quote.main.view;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;

/**
 * A page of the quote tab: the quote list of its market, made when the page is first shown (or
 * by initData), fetched each time it shows and refreshed until it hides.
 */
public abstract class AbstractQuoteView extends LinearLayout {
	protected BaseView listView;

	public AbstractQuoteView(Context context) {
		super(context);
		setOrientation(VERTICAL);
	}

	/** Extras naming a market: its type and name. */
	protected static Bundle market(int marketType, String marketName) {
		Bundle bundle = new Bundle();
		bundle.putInt("market_type", marketType);
		bundle.putString("market_name", marketName);
		return bundle;
	}

	/** Makes the page's list. */
	protected abstract BaseView createListView();

	public void initData() {
		// The guard lets initData and onShow both run without adding two lists.
		if (listView == null) {
			listView = createListView();
			addView(listView.getContentView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	public void onHide() {
		if (listView != null) {
			listView.onPause();
		}
		// QuoteDataManager holds one listener for the whole app, so hiding this page stops the
		// refresh whichever list set it. This runs even when no list was made.
		QuoteDataManager.getInstance().setRefreshListener(null);
	}

	public void onShow() {
		initData();
		listView.onResume();
	}
}
