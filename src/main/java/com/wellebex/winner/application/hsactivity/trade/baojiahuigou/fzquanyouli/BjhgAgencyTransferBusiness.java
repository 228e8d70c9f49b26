/*
 * Entrust business whose only member is the constructor; everything else is inherited from
 * EntrustBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 泉银通 (1-21-11-13). */
public class BjhgAgencyTransferBusiness extends EntrustBusiness {
	/**
	 * Binds the business to its entrust page by passing it to the superclass, nothing more.
	 */
	public BjhgAgencyTransferBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
