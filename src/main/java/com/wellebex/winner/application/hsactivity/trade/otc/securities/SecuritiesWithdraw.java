/*
 * A bare AbstractQueryBusiness subclass: the constructor forwards its AbstractTradePage to the
 * superclass, and every step it performs comes from there.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 撤单 (1-21-21-1-21). */
public class SecuritiesWithdraw extends AbstractQueryBusiness {
	public SecuritiesWithdraw(AbstractTradePage page) {
		super(page);
	}
}
