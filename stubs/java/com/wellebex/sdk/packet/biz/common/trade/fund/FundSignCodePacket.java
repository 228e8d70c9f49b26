package com.wellebex.sdk.packet.biz.common.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a cash product's detail reply (28497): its sign limit.
 */
public class FundSignCodePacket extends TradePacket {
	public static final int FUNCTION_ID = 28497;

	public FundSignCodePacket(byte[] data) {
		super(data);
	}

	public String getSignCode() {
		return getString("date_up_limited");
	}
}
