package com.wellebex.sdk.common.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a cash product's detail (28497).
 */
public class FundDetailPacket extends TradePacket {
	public static final int FUNCTION_ID = 28497;

	public FundDetailPacket() {
		super(FUNCTION_ID);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setQueryFlag(String value) {
		setValue("query_flag", value);
	}

	public void setRequestNum(String value) {
		setValue("request_num", value);
	}
}
