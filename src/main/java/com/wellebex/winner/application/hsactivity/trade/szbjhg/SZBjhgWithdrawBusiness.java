/*
 * Query business for the 撤单 screen; it only passes the page to AbstractQueryBusiness, which
 * supplies all of its behaviour.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 撤单 (1-21-23-2). */
public class SZBjhgWithdrawBusiness extends AbstractQueryBusiness {
	public SZBjhgWithdrawBusiness(AbstractTradePage page) {
		super(page);
	}
}
