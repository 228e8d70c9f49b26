package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the cash product entrusts (28495).
 */
public class FundEntrustQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 28495;

	public FundEntrustQueryPacket() {
		super(FUNCTION_ID);
	}
}
