/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史交易成交查询 (1-21-21-3-13). */
public class BankTradeDealHistroy extends AbstractQueryBusiness {
	public BankTradeDealHistroy(AbstractTradePage page) {
		super(page);
	}
}
