package com.wellebex.protocol.common.packet.trade.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the credit stock holder accounts (407).
 */
public class CreditStockHolderRequest extends TradePacket {

	public CreditStockHolderRequest() {
		super(112, 407);
	}
}
