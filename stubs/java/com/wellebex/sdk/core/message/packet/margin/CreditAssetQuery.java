package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the short debt of a stock (722).
 */
public class CreditAssetQuery extends TradePacket {

	public CreditAssetQuery() {
		super(112, 722);
	}

	public CreditAssetQuery(byte[] data) {
		super(data);
	}

	public String getDebtAmount() {
		return getString("debt_amount");
	}

	public void setMoneyType(String value) {
		setValue("money_type", value);
	}
}
