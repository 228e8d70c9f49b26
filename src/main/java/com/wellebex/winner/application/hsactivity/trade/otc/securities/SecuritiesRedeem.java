/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the whole entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 赎回 (1-21-21-1-5). */
public class SecuritiesRedeem extends EntrustBusiness {
	public SecuritiesRedeem(WinnerTradeEntrustPage page) {
		super(page);
	}
}
