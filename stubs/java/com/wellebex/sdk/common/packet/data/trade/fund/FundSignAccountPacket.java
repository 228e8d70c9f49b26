package com.wellebex.sdk.common.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's fund accounts (7414), with the protocol to sign.
 */
public class FundSignAccountPacket extends TradePacket {
	public static final int FUNCTION_ID = 7414;

	public FundSignAccountPacket() {
		super(FUNCTION_ID);
	}

	public FundSignAccountPacket(byte[] data) {
		super(data);
	}

	public String getProtocolType() {
		return getString("protocol_type");
	}

	public String getProtocolVersion() {
		return getString("protocol_version");
	}
}
