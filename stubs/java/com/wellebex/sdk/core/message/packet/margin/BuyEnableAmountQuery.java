package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the amount that may be bought on margin (702).
 */
public class BuyEnableAmountQuery extends TradePacket {

	public BuyEnableAmountQuery() {
		super(112, 702);
	}

	public BuyEnableAmountQuery(byte[] data) {
		super(data);
	}

	public String getEnableAmount() {
		return getString("enable_amount");
	}

	public void setCreditType(String value) {
		setValue("credit_type", value);
	}

	public void setEntrustProp(String value) {
		setValue("entrust_prop", value);
	}

	public void setPrice(String value) {
		setValue("entrust_price", value);
	}
}
