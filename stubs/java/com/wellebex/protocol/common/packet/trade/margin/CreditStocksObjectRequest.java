package com.wellebex.protocol.common.packet.trade.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the stocks that may be sold short (716).
 */
public class CreditStocksObjectRequest extends TradePacket {

	public CreditStocksObjectRequest() {
		super(112, 716);
	}
}
