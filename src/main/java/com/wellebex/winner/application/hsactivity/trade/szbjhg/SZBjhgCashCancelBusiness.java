/*
 * Declares a query business for the page it is given; it adds nothing to AbstractQueryBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 预约取款撤销 (1-21-23-8). */
public class SZBjhgCashCancelBusiness extends AbstractQueryBusiness {
	public SZBjhgCashCancelBusiness(AbstractTradePage page) {
		super(page);
	}
}
