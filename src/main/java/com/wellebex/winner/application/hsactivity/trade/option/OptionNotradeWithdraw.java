/*
 * Passes its trade page straight to AbstractQueryBusiness; the class declares no fields or methods
 * beyond that single constructor.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 非交易撤单 (1-21-24-1-5). */
public class OptionNotradeWithdraw extends AbstractQueryBusiness {
	public OptionNotradeWithdraw(AbstractTradePage page) {
		super(page);
	}
}
