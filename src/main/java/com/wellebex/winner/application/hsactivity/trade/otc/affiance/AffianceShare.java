/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 份额查询 (1-21-21-2-4). */
public class AffianceShare extends AbstractQueryBusiness {
	public AffianceShare(AbstractTradePage page) {
		super(page);
	}
}
