/*
 * A bare AbstractQueryBusiness subclass whose constructor only forwards the AbstractTradePage to
 * the superclass, so fetching and showing results are entirely inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.refinance.loan;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 转融通出借人信息查询 (1-21-22-1-11). */
public class LoanUserBusiness extends AbstractQueryBusiness {
	public LoanUserBusiness(AbstractTradePage page) {
		super(page);
	}
}
