/*
 * Query business for the 预约终止撤销 screen; everything it does is inherited from
 * AbstractQueryBusiness, bound to the page given.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 预约终止撤销 (1-21-23-6). */
public class SZBjhgOrderCancelBusiness extends AbstractQueryBusiness {
	public SZBjhgOrderCancelBusiness(AbstractTradePage page) {
		super(page);
	}
}
