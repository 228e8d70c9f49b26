/*
 * Adds no behavior of its own: the constructor hands its AbstractTradePage to
 * AbstractQueryBusiness, so every query step is inherited unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 产品信息 (1-21-21-3-2). */
public class BankInfo extends AbstractQueryBusiness {
	public BankInfo(AbstractTradePage page) {
		super(page);
	}
}
