package com.wellebex.sdk.data.packet.base.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the amount of a stock owed on short sales (722).
 */
public class RepayableAmountPacket extends TradePacket {

	public RepayableAmountPacket() {
		super(112, 722);
	}

	public RepayableAmountPacket(byte[] data) {
		super(data);
	}

	public String getRepayableAmount() {
		return getString("repayable_amount");
	}

	public void setMoneyType(String value) {
		setValue("money_type", value);
	}
}
