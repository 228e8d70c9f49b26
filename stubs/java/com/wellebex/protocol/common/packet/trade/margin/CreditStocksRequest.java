package com.wellebex.protocol.common.packet.trade.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the short debt per stock (722).
 */
public class CreditStocksRequest extends TradePacket {

	public CreditStocksRequest() {
		super(112, 722);
	}
}
