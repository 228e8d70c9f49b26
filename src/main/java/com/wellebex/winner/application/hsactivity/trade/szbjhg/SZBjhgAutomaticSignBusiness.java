/*
 * Declares an entrust business for the page it is given and adds nothing of its own; all behaviour
 * comes from EntrustBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 余额自动委托开关 (1-21-23-13). */
public class SZBjhgAutomaticSignBusiness extends EntrustBusiness {
	public SZBjhgAutomaticSignBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
