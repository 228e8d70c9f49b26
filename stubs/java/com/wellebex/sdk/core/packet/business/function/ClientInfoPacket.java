package com.wellebex.sdk.core.packet.business.function;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK client info packet (2306): asks for and reads the client's type.
 */
public class ClientInfoPacket extends TradePacket {
	public static final int FUNCTION_ID = 2306;

	public ClientInfoPacket() {
		super(FUNCTION_ID);
	}

	public ClientInfoPacket(byte[] data) {
		super(data);
	}

	public int getClientType() {
		String type = getString("client_type");
		return type == null || type.length() == 0 ? 0 : Integer.parseInt(type);
	}
}
