/*
 * Hands the given trade page to AbstractQueryBusiness and adds nothing further; all of its
 * behaviour is inherited from that class.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 交割流水查询 (1-21-21-2-8). */
public class AffianceDelivery extends AbstractQueryBusiness {
	public AffianceDelivery(AbstractTradePage page) {
		super(page);
	}
}
