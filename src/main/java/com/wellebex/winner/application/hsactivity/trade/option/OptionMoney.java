/*
 * Ties a query business to the given trade page through AbstractQueryBusiness, adding no behaviour
 * of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 资金查询 (1-21-24-2-5). */
public class OptionMoney extends AbstractQueryBusiness {
	public OptionMoney(AbstractTradePage page) {
		super(page);
	}
}
