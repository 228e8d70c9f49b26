/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the whole entrust flow comes from that superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 认购 (1-21-21-1-3). */
public class SecuritiesSubscription extends EntrustBusiness {
	public SecuritiesSubscription(WinnerTradeEntrustPage page) {
		super(page);
	}
}
