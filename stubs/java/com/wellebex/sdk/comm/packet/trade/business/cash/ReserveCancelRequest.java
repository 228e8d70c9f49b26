package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserved withdrawal cancellation (512) of a booked date (valid_date).
 */
public class ReserveCancelRequest extends TradePacket {

	public ReserveCancelRequest() {
		super(512);
	}

	public void setReserveAmount(String value) {
		setValue("ofcash_balance", value);
	}
}
