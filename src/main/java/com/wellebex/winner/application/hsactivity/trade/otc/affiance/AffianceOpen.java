/*
 * Ties an entrust business to the given entrust page through EntrustBusiness; every behaviour it
 * has is inherited, and none is added here.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 开户 (1-21-21-2-1). */
public class AffianceOpen extends EntrustBusiness {
	public AffianceOpen(WinnerTradeEntrustPage page) {
		super(page);
	}
}
