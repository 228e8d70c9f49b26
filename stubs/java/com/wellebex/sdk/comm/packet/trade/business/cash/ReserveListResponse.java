package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserved withdrawal query (513): the withdrawals booked, by date.
 */
public class ReserveListResponse extends TradePacket {

	public ReserveListResponse() {
		super(513);
	}

	public ReserveListResponse(byte[] data) {
		super(data);
	}

	public String getBalance() {
		return getString("occur_balance");
	}

	public String getReserveAmount() {
		return getString("ofcash_balance");
	}

	public String getValidDate() {
		return getString("valid_date");
	}
}
