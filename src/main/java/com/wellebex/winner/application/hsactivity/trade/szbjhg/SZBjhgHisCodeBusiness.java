/*
 * Query business for the 历史产品查询 screen; all of its querying and display are inherited from
 * AbstractQueryBusiness through the page passed in.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史产品查询 (1-21-23-11). */
public class SZBjhgHisCodeBusiness extends AbstractQueryBusiness {
	public SZBjhgHisCodeBusiness(AbstractTradePage page) {
		super(page);
	}
}
