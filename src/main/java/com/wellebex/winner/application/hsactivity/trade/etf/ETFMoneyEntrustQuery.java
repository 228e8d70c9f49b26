/*
 * Adds nothing to AbstractQueryBusiness: its one constructor passes the page on, so the query's
 * behaviour is wholly the base class's.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 货币基金申赎查询 (1-21-13-4-10). */
public class ETFMoneyEntrustQuery extends AbstractQueryBusiness {
	public ETFMoneyEntrustQuery(AbstractTradePage page) {
		super(page);
	}
}
