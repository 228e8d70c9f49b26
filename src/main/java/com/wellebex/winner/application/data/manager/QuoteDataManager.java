/*
 * A single instance posts one repeating Runnable on a main-thread Handler. Each run calls the
 * current listener, then schedules the next run, so the interval is read from the config again
 * every cycle.
 */
package com.wellebex.winner.application.data.manager;

import android.os.Handler;
import android.os.Looper;

import com.wellebex.winner.application.base.AppContextHolder;

/**
 * Holds the refresh of the quote list on screen: the list that shows sets its listener, which is
 * called every quote_refresh_seconds (the settings) until another is set or null, as the list hides.
 */
public final class QuoteDataManager {
	private static final QuoteDataManager instance = new QuoteDataManager();

	/** Fetches a list's quotes again. */
	public interface RefreshListener {
		void onRefresh();
	}

	private RefreshListener refreshListener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			refreshListener.onRefresh();
			schedule();
		}
	};

	private QuoteDataManager() {
	}

	public static QuoteDataManager getInstance() {
		return instance;
	}

	public void setRefreshListener(RefreshListener listener) {
		refreshListener = listener;
		// Removing the pending run first keeps at most one run scheduled, so switching lists never
		// doubles the rate.
		handler.removeCallbacks(refresh);
		if (listener != null) {
			schedule();
		}
	}

	private void schedule() {
		int seconds = AppContextHolder.getInstance().getConfig().getInt("quote_refresh_seconds");
		// Zero or less schedules nothing, which also ends the chain. Example: 5 posts the next run
		// after 5000 ms, computed as a long.
		if (seconds > 0) {
			handler.postDelayed(refresh, seconds * 1000L);
		}
	}
}
