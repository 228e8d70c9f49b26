/*
 * Query business for the 历史委托查询 screen that adds no behaviour: AbstractQueryBusiness does the
 * querying and display for the page passed in.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 历史委托查询 (1-21-23-10). */
public class SZBjhgHisEntrustBusiness extends AbstractQueryBusiness {
	public SZBjhgHisEntrustBusiness(AbstractTradePage page) {
		super(page);
	}
}
