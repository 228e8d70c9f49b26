package com.wellebex.winner.application.data.manager;

/**
 * Holds the refresh of the quote list on screen: the list that shows sets its listener.
 */
public final class QuoteDataManager {
	private static final QuoteDataManager instance = new QuoteDataManager();

	/** Fetches a list's quotes again. */
	public interface RefreshListener {
		void onRefresh();
	}

	private RefreshListener refreshListener;

	private QuoteDataManager() {
	}

	public static QuoteDataManager getInstance() {
		return instance;
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
	}
}
