package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the answer to the query of the amount that may be sold (700).
 */
public class SellEnableAmountQuery extends TradePacket {

	public SellEnableAmountQuery(byte[] data) {
		super(data);
	}

	public String getEnableAmount() {
		return getString("enable_amount");
	}
}
