package com.wellebex.core.comm.packet.body.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the margin system (112).
 */
public class MarginTradePacket extends TradePacket {

	public MarginTradePacket(int functionId) {
		super(112, functionId);
	}

	public MarginTradePacket(byte[] data) {
		super(data);
	}
}
