package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the stocks that may be bought on credit (715).
 */
public class FinanceObjectQuery extends TradePacket {

	public FinanceObjectQuery() {
		super(112, 715);
	}
}
