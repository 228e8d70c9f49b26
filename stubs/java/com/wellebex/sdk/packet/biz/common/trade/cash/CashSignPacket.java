package com.wellebex.sdk.packet.biz.common.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet that signs a cash product (7475).
 */
public class CashSignPacket extends TradePacket {
	public static final int FUNCTION_ID = 7475;

	public CashSignPacket() {
		super(FUNCTION_ID);
	}

	public CashSignPacket(byte[] data) {
		super(data);
	}

	public void setBalance(String value) {
		setValue("ofcash_balance", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setProductCode(String value) {
		setValue("fund_code", value);
	}

	public void setProtocolType(String value) {
		setValue("protocol_type", value);
	}

	public void setProtocolVersion(String value) {
		setValue("protocol_version", value);
	}

	public void setSignFlag(String value) {
		setValue("sign_flag", value);
	}
}
