package com.wellebex.winner.application.base.viewImpl.QuoteView;

import com.wellebex.winner.application.base.viewImpl.AbstractBaseHListView;

/**
 * Shows a list that has nothing to ask for as empty (on the UI thread).
 */
final class HkShEmptyUpdater implements Runnable {
	final AbstractBaseHListView owner;

	HkShEmptyUpdater(AbstractBaseHListView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.resetList();
	}
}
