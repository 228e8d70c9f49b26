/*
 * Adds nothing to AbstractQueryBusiness: its one constructor passes the page on, so the query's
 * behaviour is wholly the base class's.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** ETF当日委托查询 (1-21-13-4-4). */
public class ETFEntrustQuery extends AbstractQueryBusiness {
	public ETFEntrustQuery(AbstractTradePage page) {
		super(page);
	}
}
