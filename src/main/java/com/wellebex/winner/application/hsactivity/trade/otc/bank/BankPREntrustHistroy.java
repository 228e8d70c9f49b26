/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史申赎委托查询 (1-21-21-3-10). */
public class BankPREntrustHistroy extends AbstractQueryBusiness {
	public BankPREntrustHistroy(AbstractTradePage page) {
		super(page);
	}
}
