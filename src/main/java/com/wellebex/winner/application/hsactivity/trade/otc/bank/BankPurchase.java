/*
 * Adds nothing of its own: the constructor passes its WinnerTradeEntrustPage to EntrustBusiness,
 * so the entrust flow is inherited unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 申购 (1-21-21-3-4). */
public class BankPurchase extends EntrustBusiness {
	public BankPurchase(WinnerTradeEntrustPage page) {
		super(page);
	}
}
