/*
 * Ties a query business to the given trade page by handing the page to AbstractQueryBusiness,
 * adding no behaviour of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.option;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 代码查询 (1-21-24-2-6). */
public class OptionCode extends AbstractQueryBusiness {
	public OptionCode(AbstractTradePage page) {
		super(page);
	}
}
