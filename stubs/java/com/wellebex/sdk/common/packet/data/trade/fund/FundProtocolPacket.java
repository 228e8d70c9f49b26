package com.wellebex.sdk.common.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a cash product's protocol query (7413).
 */
public class FundProtocolPacket extends TradePacket {
	public static final int FUNCTION_ID = 7413;

	public FundProtocolPacket() {
		super(FUNCTION_ID);
	}

	public FundProtocolPacket(byte[] data) {
		super(data);
	}
}
