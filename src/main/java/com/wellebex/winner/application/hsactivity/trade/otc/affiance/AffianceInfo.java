/*
 * Hands the given trade page to AbstractQueryBusiness and adds nothing further; all of its
 * behaviour is inherited from that class.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 产品信息 (1-21-21-2-2). */
public class AffianceInfo extends AbstractQueryBusiness {
	public AffianceInfo(AbstractTradePage page) {
		super(page);
	}
}
