/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the whole entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 开户 (1-21-21-3-1). */
public class BankOpen extends EntrustBusiness {
	public BankOpen(WinnerTradeEntrustPage page) {
		super(page);
	}
}
