package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's fund accounts (7414), asked before a product change.
 */
public class FundCancelPacket extends TradePacket {
	public static final int FUNCTION_ID = 7414;

	public FundCancelPacket() {
		super(FUNCTION_ID);
	}
}
