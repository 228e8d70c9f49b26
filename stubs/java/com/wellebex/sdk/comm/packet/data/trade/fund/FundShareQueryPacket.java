package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's shares of a fund (7411).
 */
public class FundShareQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 7411;

	public FundShareQueryPacket() {
		super(FUNCTION_ID);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}
}
