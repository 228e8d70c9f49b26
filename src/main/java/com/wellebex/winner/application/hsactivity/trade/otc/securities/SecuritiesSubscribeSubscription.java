/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the whole entrust flow comes from that superclass unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 预约认购 (1-21-21-1-23). */
public class SecuritiesSubscribeSubscription extends EntrustBusiness {
	public SecuritiesSubscribeSubscription(WinnerTradeEntrustPage page) {
		super(page);
	}
}
