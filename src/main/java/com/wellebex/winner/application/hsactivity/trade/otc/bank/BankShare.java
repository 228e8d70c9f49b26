/*
 * Adds no behavior of its own: the constructor hands its AbstractTradePage to
 * AbstractQueryBusiness, so every query step is inherited unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 份额查询 (1-21-21-3-7). */
public class BankShare extends AbstractQueryBusiness {
	public BankShare(AbstractTradePage page) {
		super(page);
	}
}
