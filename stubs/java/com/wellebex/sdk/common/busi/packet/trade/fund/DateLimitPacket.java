package com.wellebex.sdk.common.busi.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a cash product's detail reply (28497).
 */
public class DateLimitPacket extends TradePacket {
	public static final int FUNCTION_ID = 28497;

	public DateLimitPacket(byte[] data) {
		super(data);
	}
}
