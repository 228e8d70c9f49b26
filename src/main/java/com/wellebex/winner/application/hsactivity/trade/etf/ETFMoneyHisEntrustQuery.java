/*
 * Adds nothing to AbstractQueryBusiness: the only constructor hands the page straight to it, so
 * every query behaviour comes from the base class.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 货币基金历史申赎查询 (1-21-13-4-12). */
public class ETFMoneyHisEntrustQuery extends AbstractQueryBusiness {
	public ETFMoneyHisEntrustQuery(AbstractTradePage page) {
		super(page);
	}
}
