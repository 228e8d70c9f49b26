package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserved withdrawal change (511): a new amount for a booked date.
 */
public class ReserveChangeRequest extends TradePacket {

	public ReserveChangeRequest() {
		super(511);
	}

	public void setAmount(String value) {
		setValue("occur_balance", value);
	}

	public void setReserveAmount(String value) {
		setValue("ofcash_balance", value);
	}

	public void setValidDate(String value) {
		setValue("valid_date", value);
	}
}
