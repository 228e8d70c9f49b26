/*
 * Adds nothing to AbstractQueryBusiness: its one constructor passes the page on, so the query's
 * behaviour is wholly the base class's.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** ETF历史委托查询 (1-21-13-4-6). */
public class ETFHisEntrustQuery extends AbstractQueryBusiness {
	public ETFHisEntrustQuery(AbstractTradePage page) {
		super(page);
	}
}
