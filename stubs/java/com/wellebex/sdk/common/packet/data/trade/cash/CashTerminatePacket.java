package com.wellebex.sdk.common.packet.data.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet that ends a signed cash product (7476).
 */
public class CashTerminatePacket extends TradePacket {
	public static final int FUNCTION_ID = 7476;

	public CashTerminatePacket() {
		super(FUNCTION_ID);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setProductCode(String value) {
		setValue("prod_code", value);
	}

	public void setProductName(String value) {
		setValue("fund_name", value);
	}
}
