package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

/**
 * The business of an entrust page.
 */
public abstract class EntrustBusiness {
	private final WinnerTradeEntrustPage entrustPage;

	public EntrustBusiness(WinnerTradeEntrustPage entrustPage) {
		this.entrustPage = entrustPage;
	}

	public WinnerTradeEntrustPage getEntrustPage() {
		return entrustPage;
	}
}
