/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the whole entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 申购 (1-21-21-1-4). */
public class SecuritiesPurchase extends EntrustBusiness {
	public SecuritiesPurchase(WinnerTradeEntrustPage page) {
		super(page);
	}
}
