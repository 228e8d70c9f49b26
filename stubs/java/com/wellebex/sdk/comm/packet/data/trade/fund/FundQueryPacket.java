package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a cash product's detail (28497).
 */
public class FundQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 28497;

	public FundQueryPacket() {
		super(FUNCTION_ID);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setPositionStr(String value) {
		setValue("position_str", value);
	}

	public void setRequestNum(String value) {
		setValue("request_num", value);
	}
}
