/*
 * Query business with no logic of its own; every behaviour it has is inherited from
 * AbstractQueryBusiness.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou.fzquanyouli;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 泉银通历史查询 (1-21-11-14). */
public class AgencyTransferHisQueryBusiness extends AbstractQueryBusiness {
	/**
	 * The page is handed straight to the superclass; this class keeps no field of its own.
	 */
	public AgencyTransferHisQueryBusiness(AbstractTradePage page) {
		super(page);
	}
}
