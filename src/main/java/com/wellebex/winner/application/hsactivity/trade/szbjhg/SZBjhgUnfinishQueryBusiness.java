/*
 * Query business for the 未到期合约查询 screen with no code of its own: AbstractQueryBusiness does the
 * querying and display for the given page.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 未到期合约查询 (1-21-23-9). */
public class SZBjhgUnfinishQueryBusiness extends AbstractQueryBusiness {
	public SZBjhgUnfinishQueryBusiness(AbstractTradePage page) {
		super(page);
	}
}
