package com.wellebex.core.comm.packet.body.trade;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the stock accounts for a stock (725).
 */
public class ShareholderQueryPacket extends TradePacket {

	public ShareholderQueryPacket() {
		super(112, 725);
	}
}
