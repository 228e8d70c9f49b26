package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the amount that may be sold short (703).
 */
public class LendingEnableAmountQuery extends TradePacket {

	public LendingEnableAmountQuery() {
		super(112, 703);
	}

	public LendingEnableAmountQuery(byte[] data) {
		super(data);
	}

	public String getEnableAmount() {
		return getString("enable_amount");
	}

	public void setEntrustProp(String value) {
		setValue("entrust_prop", value);
	}

	public void setPrice(String value) {
		setValue("entrust_price", value);
	}
}
