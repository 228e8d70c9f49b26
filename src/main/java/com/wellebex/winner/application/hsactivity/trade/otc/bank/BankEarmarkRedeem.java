/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 指定赎回 (1-21-21-3-6). */
public class BankEarmarkRedeem extends AbstractQueryBusiness {
	public BankEarmarkRedeem(AbstractTradePage page) {
		super(page);
	}
}
