/*
 * Declares no members beyond a constructor that forwards its WinnerTradeEntrustPage to
 * EntrustBusiness, so the whole entrust flow comes from that superclass.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.securities;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 意向卖出 (1-21-21-1-16). */
public class SecuritiesIntentionSale extends EntrustBusiness {
	public SecuritiesIntentionSale(WinnerTradeEntrustPage page) {
		super(page);
	}
}
