/*
 * Ties a query business to the given trade page through AbstractQueryBusiness; every behaviour it
 * has is inherited, and none is added here.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 当日委托 (1-21-24-2-1). */
public class OptionTodayEntrust extends AbstractQueryBusiness {
	public OptionTodayEntrust(AbstractTradePage page) {
		super(page);
	}
}
