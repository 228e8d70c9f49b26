package com.wellebex.sdk.protocol.packet.base.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserve cash query (28504): the reserve amounts set, with their date, time and status
 * (0: in force).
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
