package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 买入 (1-21-23-1-1). */
public class SZBjhgBuyBusiness extends EntrustBusiness {
	public SZBjhgBuyBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
