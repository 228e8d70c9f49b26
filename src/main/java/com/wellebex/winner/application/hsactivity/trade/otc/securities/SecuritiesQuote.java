/*
 * A bare AbstractQueryBusiness subclass: the constructor forwards its AbstractTradePage to the
 * superclass, and all query handling comes from there unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 协议行情 (1-21-21-1-22). */
public class SecuritiesQuote extends AbstractQueryBusiness {
	public SecuritiesQuote(AbstractTradePage page) {
		super(page);
	}
}
