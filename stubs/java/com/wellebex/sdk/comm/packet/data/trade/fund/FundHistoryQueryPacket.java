package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the cash product entrusts in a date range (28492).
 */
public class FundHistoryQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 28492;

	public FundHistoryQueryPacket() {
		super(FUNCTION_ID);
	}

	public void setBeginDate(String value) {
		setValue("begin_date", value);
	}

	public void setEndDate(String value) {
		setValue("end_date", value);
	}
}
