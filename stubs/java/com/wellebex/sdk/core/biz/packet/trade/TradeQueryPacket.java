package com.wellebex.sdk.core.biz.packet.trade;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK trade query packet: a trade request of any function, or the rows
 * of its answer.
 */
public class TradeQueryPacket extends TradePacket {

	public TradeQueryPacket(int systemNo, int functionId) {
		super(systemNo, functionId);
	}

	public TradeQueryPacket(byte[] data) {
		super(data);
	}
}
