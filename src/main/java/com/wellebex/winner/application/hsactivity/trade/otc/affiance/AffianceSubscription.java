/*
 * Hands the given entrust page to EntrustBusiness and adds nothing further; all of its behaviour
 * is inherited from that class.
 */
package com.wellebex.winner.application.hsactivity.trade.otc.affiance;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 预约认购 (1-21-21-2-3). */
public class AffianceSubscription extends EntrustBusiness {
	public AffianceSubscription(WinnerTradeEntrustPage page) {
		super(page);
	}
}
