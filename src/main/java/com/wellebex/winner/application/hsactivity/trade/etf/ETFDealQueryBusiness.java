/*
 * Adds nothing to AbstractQueryBusiness: the only constructor hands the page straight to it, so
 * all query behaviour comes from the base class.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** ETF当日成交查询 (1-21-13-4-5). */
public class ETFDealQueryBusiness extends AbstractQueryBusiness {
	public ETFDealQueryBusiness(AbstractTradePage page) {
		super(page);
	}
}
