package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

/**
 * The business of a table page: builds its query and handles the rows.
 */
public abstract class AbstractQueryBusiness {
	private final AbstractTradePage page;

	public AbstractQueryBusiness(AbstractTradePage page) {
		this.page = page;
	}

	public AbstractTradePage getPage() {
		return page;
	}
}
