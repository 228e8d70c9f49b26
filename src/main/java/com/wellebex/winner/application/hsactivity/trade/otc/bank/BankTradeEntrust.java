/*
 * A bare AbstractQueryBusiness subclass: the constructor forwards its AbstractTradePage to the
 * superclass, and all query handling comes from there without change.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 交易委托查询 (1-21-21-3-11). */
public class BankTradeEntrust extends AbstractQueryBusiness {
	public BankTradeEntrust(AbstractTradePage page) {
		super(page);
	}
}
