/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so every step it performs is entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 预约撤单 (1-21-21-1-26). */
public class SecuritiesSubscribeWithdraw extends AbstractQueryBusiness {
	public SecuritiesSubscribeWithdraw(AbstractTradePage page) {
		super(page);
	}
}
