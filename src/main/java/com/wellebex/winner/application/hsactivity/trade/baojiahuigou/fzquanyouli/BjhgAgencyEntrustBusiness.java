/*
 * Entrust business with no members beyond its constructor, so all behaviour comes from
 * EntrustBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;

/** 泉购通 (1-21-11-12). */
public class BjhgAgencyEntrustBusiness extends EntrustBusiness {
	/**
	 * The page must be a WinnerTradeEntrustPage; it is passed up and not stored here.
	 */
	public BjhgAgencyEntrustBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}
}
