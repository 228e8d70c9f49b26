/*
 * Query business for the 1-21-11-11 page that keeps every AbstractQueryBusiness default, so
 * onCreatePacket returns null, the base's value for no query.
 */
package com.wellebex.winner.application.hsactivity.trade.baojiahuigou;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractQueryBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.AbstractTradePage;

/** 未到期金额查询 (1-21-11-11). */
public class UnfinishCashBusiness extends AbstractQueryBusiness {
	public UnfinishCashBusiness(AbstractTradePage page) {
		super(page);
	}
}
