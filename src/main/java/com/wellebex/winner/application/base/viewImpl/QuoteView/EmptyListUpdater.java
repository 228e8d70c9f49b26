/*
 * Calls resetList on the list it was made for when run, so that the emptying can be posted to the
 * thread that owns the views.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import com.wellebex.winner.application.base.viewImpl.AbstractBaseHListView;

/**
 * Shows a list that has nothing to ask for as empty (on the UI thread).
 */
final class EmptyListUpdater implements Runnable {
	final AbstractBaseHListView owner;

	EmptyListUpdater(AbstractBaseHListView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.resetList();
	}
}
