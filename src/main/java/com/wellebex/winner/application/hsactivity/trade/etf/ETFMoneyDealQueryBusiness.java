/*
 * Adds nothing to AbstractQueryBusiness: the only constructor hands the page straight to it, so
 * every query behaviour comes from the base class.
 */
package com.wellebex.winner.application.hsactivity.trade.etf;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 货币基金回报查询 (1-21-13-4-11). */
public class ETFMoneyDealQueryBusiness extends AbstractQueryBusiness {
	public ETFMoneyDealQueryBusiness(AbstractTradePage page) {
		super(page);
	}
}
