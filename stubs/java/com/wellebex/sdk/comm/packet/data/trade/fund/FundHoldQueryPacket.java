package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's fund shares reply (7411).
 */
public class FundHoldQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 7411;

	public FundHoldQueryPacket(byte[] data) {
		super(data);
	}

	public String getCurrentAmount() {
		return getString("current_amount");
	}
}
