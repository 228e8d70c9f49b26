/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * beyond that one constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 备兑持仓 (1-21-24-2-4). */
public class OptionCoveredHold extends AbstractQueryBusiness {
	public OptionCoveredHold(AbstractTradePage page) {
		super(page);
	}
}
