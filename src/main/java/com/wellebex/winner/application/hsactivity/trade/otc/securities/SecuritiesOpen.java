/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the whole entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 开户 (1-21-21-1-1). */
public class SecuritiesOpen extends EntrustBusiness {
	public SecuritiesOpen(WinnerTradeEntrustPage page) {
		super(page);
	}
}
