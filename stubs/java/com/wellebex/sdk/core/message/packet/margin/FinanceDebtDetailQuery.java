package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the financing debt details (720).
 */
public class FinanceDebtDetailQuery extends TradePacket {

	public FinanceDebtDetailQuery() {
		super(112, 720);
	}

	public void setBeginDate(String value) {
		setValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setValue("end_date", value);
	}

	public void setQueryType(String value) {
		setValue("query_type", value);
	}
}
