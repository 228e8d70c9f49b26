package com.wellebex.sdk.comm.packet.data.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's answer to a cash product redemption (7473).
 */
public class EntrustResultPacket extends TradePacket {

	public EntrustResultPacket(byte[] data) {
		super(data);
	}
}
