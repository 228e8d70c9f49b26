package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 预约取款 (1-21-23-7). */
public class SZBjhgCashOrderBusiness extends EntrustBusiness {
	public SZBjhgCashOrderBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
