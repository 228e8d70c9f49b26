package com.wellebex.sdk.protocol.packet.base.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK reserve cash query (28504): the client's reserve cash settings,
 * one row each with its status flag ("0" in force), balance and the date and time it was set.
 */
public class ReserveCashQueryPacket extends TradePacket {

	public ReserveCashQueryPacket() {
		super(28504);
	}

	public ReserveCashQueryPacket(byte[] data) {
		super(data);
	}

	public String getReserveBalance() {
		return getString("reserve_balance");
	}

	public String getSetDate() {
		return getString("set_date");
	}

	public String getSetTime() {
		return getString("set_time");
	}

	public String getStatusFlag() {
		return getString("status_flag");
	}
}
