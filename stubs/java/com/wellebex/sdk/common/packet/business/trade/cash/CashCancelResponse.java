package com.wellebex.sdk.common.packet.business.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's answer to a cash product cancellation (7476).
 */
public class CashCancelResponse extends TradePacket {

	public CashCancelResponse(byte[] data) {
		super(data);
	}

	public String getResultCode() {
		return getString("error_no");
	}
}
