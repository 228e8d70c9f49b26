package com.wellebex.sdk.common.business.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK contract sign reply (207).
 */
public class ContractSignPacket extends TradePacket {

	public ContractSignPacket(byte[] data) {
		super(data);
	}
}
