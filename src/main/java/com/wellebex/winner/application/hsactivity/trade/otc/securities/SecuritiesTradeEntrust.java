/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 交易委托查询 (1-21-21-1-10). */
public class SecuritiesTradeEntrust extends AbstractQueryBusiness {
	public SecuritiesTradeEntrust(AbstractTradePage page) {
		super(page);
	}
}
