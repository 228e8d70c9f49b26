/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the entrust flow is inherited as is.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 赎回 (1-21-21-3-5). */
public class BankRedeem extends EntrustBusiness {
	public BankRedeem(WinnerTradeEntrustPage page) {
		super(page);
	}
}
