/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * of its own beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史委托查询 (1-21-21-2-7). */
public class AffianceEntrustHistroy extends AbstractQueryBusiness {
	public AffianceEntrustHistroy(AbstractTradePage page) {
		super(page);
	}
}
