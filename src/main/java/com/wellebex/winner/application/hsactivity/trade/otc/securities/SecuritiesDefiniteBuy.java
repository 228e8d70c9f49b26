/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the whole entrust flow comes from that superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 确定买入 (1-21-21-1-17). */
public class SecuritiesDefiniteBuy extends EntrustBusiness {
	public SecuritiesDefiniteBuy(WinnerTradeEntrustPage page) {
		super(page);
	}
}
