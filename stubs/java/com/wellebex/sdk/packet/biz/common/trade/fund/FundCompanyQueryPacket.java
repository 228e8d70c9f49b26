package com.wellebex.sdk.packet.biz.common.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's fund account at one fund company (7414).
 */
public class FundCompanyQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 7414;

	public FundCompanyQueryPacket() {
		super(FUNCTION_ID);
	}

	public void setFundCode(String value) {
		setValue("fund_company", value);
	}
}
