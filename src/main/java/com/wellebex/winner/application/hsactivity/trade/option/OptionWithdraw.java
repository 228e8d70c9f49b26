/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 委托撤单 (1-21-24-1-4). */
public class OptionWithdraw extends AbstractQueryBusiness {
	public OptionWithdraw(AbstractTradePage page) {
		super(page);
	}
}
