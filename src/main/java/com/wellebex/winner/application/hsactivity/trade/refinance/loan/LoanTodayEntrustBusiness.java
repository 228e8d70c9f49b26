/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 转融通当日出借委托查询 (1-21-22-1-6). */
public class LoanTodayEntrustBusiness extends AbstractQueryBusiness {
	public LoanTodayEntrustBusiness(AbstractTradePage page) {
		super(page);
	}
}
