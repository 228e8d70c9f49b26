/*
 * Ties a query business to the given trade page through AbstractQueryBusiness; every behaviour it
 * has is inherited, and none is added here.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 委托查询 (1-21-21-2-5). */
public class AffianceEntrust extends AbstractQueryBusiness {
	public AffianceEntrust(AbstractTradePage page) {
		super(page);
	}
}
