/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the whole entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 定价买入 (1-21-21-1-19). */
public class SecuritiesPriceBuy extends EntrustBusiness {
	public SecuritiesPriceBuy(WinnerTradeEntrustPage page) {
		super(page);
	}
}
