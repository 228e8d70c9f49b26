/*
 * A bare AbstractQueryBusiness subclass: the constructor forwards its AbstractTradePage to the
 * superclass, and all query handling comes from there unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 申赎委托查询 (1-21-21-3-8). */
public class BankPREntrust extends AbstractQueryBusiness {
	public BankPREntrust(AbstractTradePage page) {
		super(page);
	}
}
