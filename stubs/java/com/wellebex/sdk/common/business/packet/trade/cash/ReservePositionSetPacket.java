package com.wellebex.sdk.common.business.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserve amount setting (28503): the amount kept in cash, for a product and up to a date
 * (no date: long-term).
 */
public class ReservePositionSetPacket extends TradePacket {

	public ReservePositionSetPacket() {
		super(28503);
	}

	public void setAmount(String value) {
		setValue("reserve_balance", value);
	}

	public void setCode(String value) {
		setValue("fund_code", value);
	}

	public void setExpiry(String value) {
		setValue("end_date", value);
	}
}
