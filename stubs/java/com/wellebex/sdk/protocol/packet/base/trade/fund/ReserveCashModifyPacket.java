package com.wellebex.sdk.protocol.packet.base.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK reserve cash setting (28503): the amount of cash the client keeps
 * in reserve.
 */
public class ReserveCashModifyPacket extends TradePacket {

	public ReserveCashModifyPacket() {
		super(28503);
	}

	public ReserveCashModifyPacket(byte[] data) {
		super(data);
	}

	public void setAmount(String amount) {
		setValue("reserve_balance", amount);
	}
}
