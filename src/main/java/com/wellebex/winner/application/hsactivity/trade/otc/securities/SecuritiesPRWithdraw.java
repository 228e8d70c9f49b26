/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so every step it performs is entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 申赎撤单 (1-21-21-1-8). */
public class SecuritiesPRWithdraw extends AbstractQueryBusiness {
	public SecuritiesPRWithdraw(AbstractTradePage page) {
		super(page);
	}
}
