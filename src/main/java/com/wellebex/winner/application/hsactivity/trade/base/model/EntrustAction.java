/*
 * Holds the int codes a form passes to its business to say which action happened; each value
 * differs, so a switch can tell them apart.
 */
package com.wellebex.winner.application.hsactivity.trade.base.model;

/**
 * The actions an entrust form reports to its business.
 */
public final class EntrustAction {
	/** The form's cancel (second) button. */
	public static final int CANCEL = 1;
	/** The page shows again: its data is to be fetched anew. */
	public static final int REFRESH = 2;
	/** The page opens: the account it was opened with is to be chosen. */
	public static final int RESTORE_ACCOUNT = 3;

	private EntrustAction() {
	}
}
