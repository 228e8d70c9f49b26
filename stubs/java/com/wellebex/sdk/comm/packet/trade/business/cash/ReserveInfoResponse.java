package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's reserve information answer (415).
 */
public class ReserveInfoResponse extends TradePacket {

	public ReserveInfoResponse(byte[] data) {
		super(data);
	}

	public String getQuickTakeText() {
		return getString("quick_take_text");
	}
}
