/*
 * Hands the given trade page to AbstractQueryBusiness and adds nothing further; all of its
 * behaviour is inherited from that class.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 当日成交 (1-21-24-2-2). */
public class OptionTodayDeal extends AbstractQueryBusiness {
	public OptionTodayDeal(AbstractTradePage page) {
		super(page);
	}
}
