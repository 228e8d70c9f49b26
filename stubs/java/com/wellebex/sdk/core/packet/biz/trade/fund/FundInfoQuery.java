package com.wellebex.sdk.core.packet.biz.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK fund information reply (7413).
 */
public class FundInfoQuery extends TradePacket {

	public FundInfoQuery(byte[] data) {
		super(data);
	}

	public String getFundName() {
		return getString("fund_name");
	}
}
