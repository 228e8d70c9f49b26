/*
 * Query business for the 委托查询 screen that adds nothing of its own: querying and showing results
 * all come from AbstractQueryBusiness, bound to the page given.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 委托查询 (1-21-23-3). */
public class SZBjhgEntrustQueryBusiness extends AbstractQueryBusiness {
	public SZBjhgEntrustQueryBusiness(AbstractTradePage page) {
		super(page);
	}
}
