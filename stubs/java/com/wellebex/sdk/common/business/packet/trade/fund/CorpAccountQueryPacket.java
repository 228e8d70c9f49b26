package com.wellebex.sdk.common.business.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's fund company account query (7414): the client's accounts, one company's if fund_company is set.
 */
public class CorpAccountQueryPacket extends TradePacket {

	public CorpAccountQueryPacket() {
		super(7414);
	}

	public CorpAccountQueryPacket(byte[] data) {
		super(data);
	}
}
