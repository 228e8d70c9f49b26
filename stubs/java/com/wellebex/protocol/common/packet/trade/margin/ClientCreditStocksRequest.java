package com.wellebex.protocol.common.packet.trade.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the stocks the client may sell short (727).
 */
public class ClientCreditStocksRequest extends TradePacket {

	public ClientCreditStocksRequest() {
		super(112, 727);
	}
}
