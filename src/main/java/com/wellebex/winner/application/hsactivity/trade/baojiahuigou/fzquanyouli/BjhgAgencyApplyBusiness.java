/*
 * Entrust business that adds nothing to EntrustBusiness; its whole entry flow is inherited.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 报价回购业务申请 (1-21-11-15). */
public class BjhgAgencyApplyBusiness extends EntrustBusiness {
	/**
	 * Takes only an entrust page, which goes unchanged to the superclass constructor.
	 */
	public BjhgAgencyApplyBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
