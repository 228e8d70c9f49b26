/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the full entrust flow comes from that superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.bank;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 认购 (1-21-21-3-3). */
public class BankSubscription extends EntrustBusiness {
	public BankSubscription(WinnerTradeEntrustPage page) {
		super(page);
	}
}
