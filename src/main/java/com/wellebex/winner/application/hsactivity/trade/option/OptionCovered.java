/*
 * Ties an entrust business to the given entrust page through EntrustBusiness; every behaviour it
 * has is inherited, and none is added here.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 备兑划转 (1-21-24-1-3). */
public class OptionCovered extends EntrustBusiness {
	public OptionCovered(WinnerTradeEntrustPage page) {
		super(page);
	}
}
