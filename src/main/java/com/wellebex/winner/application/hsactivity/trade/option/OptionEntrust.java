/*
 * Passes its entrust page straight to EntrustBusiness; the class declares no fields or methods
 * beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 买卖委托 (1-21-24-1-1). */
public class OptionEntrust extends EntrustBusiness {
	public OptionEntrust(WinnerTradeEntrustPage page) {
		super(page);
	}
}
