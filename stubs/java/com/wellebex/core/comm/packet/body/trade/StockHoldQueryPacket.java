package com.wellebex.core.comm.packet.body.trade;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the holdings query of the credit account (403).
 */
public class StockHoldQueryPacket extends TradePacket {

	public StockHoldQueryPacket() {
		super(112, 403);
	}

	public void setQueryMode(String value) {
		setValue("query_mode", value);
	}
}
