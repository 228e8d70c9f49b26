/*
 * Callback run on the main thread once the stock accounts are available.
 */
package com.wellebex.winner.util;

/**
 * Told when the current login's stock accounts are at hand (AccountUtil.loadAccounts).
 */
public interface AccountLoadCallback {
	void onLoaded();
}
