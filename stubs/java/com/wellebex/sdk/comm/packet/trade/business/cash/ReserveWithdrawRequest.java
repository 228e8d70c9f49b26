package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserved withdrawal booking (28412): an amount for a date.
 */
public class ReserveWithdrawRequest extends TradePacket {

	public ReserveWithdrawRequest() {
		super(28412);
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
