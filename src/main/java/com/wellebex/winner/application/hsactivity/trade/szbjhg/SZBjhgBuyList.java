/*
 * Declares a query business for the page it is given and adds nothing to AbstractQueryBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 产品购买 (1-21-23-1). */
public class SZBjhgBuyList extends AbstractQueryBusiness {
	public SZBjhgBuyList(AbstractTradePage page) {
		super(page);
	}
}
