/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史交易委托查询 (1-21-21-1-11). */
public class SecuritiesTradeEntrustHistroy extends AbstractQueryBusiness {
	public SecuritiesTradeEntrustHistroy(AbstractTradePage page) {
		super(page);
	}
}
