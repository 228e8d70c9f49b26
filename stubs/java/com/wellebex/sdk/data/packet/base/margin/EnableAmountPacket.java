package com.wellebex.sdk.data.packet.base.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the amount of a stock that may repay a short debt (701).
 */
public class EnableAmountPacket extends TradePacket {

	public EnableAmountPacket() {
		super(112, 701);
	}

	public EnableAmountPacket(byte[] data) {
		super(data);
	}

	public String getEnableAmount() {
		return getString("enable_amount");
	}

	public void setMoneyType(String value) {
		setValue("money_type", value);
	}
}
