package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's withdrawal date query (28413): the dates a withdrawal can be booked for.
 */
public class DateListResponse extends TradePacket {

	public DateListResponse() {
		super(28413);
	}

	public DateListResponse(byte[] data) {
		super(data);
	}

	public String getDate() {
		return getString("valid_date");
	}

	public void setReserveAmount(String value) {
		setValue("ofcash_balance", value);
	}
}
