package com.wellebex.sdk.common.busi.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the client's fund account at a fund company (7414).
 */
public class FundAccountQueryPacket extends TradePacket {
	public static final int FUNCTION_ID = 7414;

	public FundAccountQueryPacket() {
		super(FUNCTION_ID);
	}

	public FundAccountQueryPacket(byte[] data) {
		super(data);
	}

	public String getSerialNo() {
		return getString("serial_no");
	}

	public String getSignToken() {
		return getString("sign_token");
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}
}
