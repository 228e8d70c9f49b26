package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 提前终止 (1-21-23-4). */
public class SZBjhgOrderBackBusiness extends EntrustBusiness {
	public SZBjhgOrderBackBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
