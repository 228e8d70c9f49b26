package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product cancellation (7476) by fund and accounts.
 */
public class CashAccountRequest extends TradePacket {

	public CashAccountRequest() {
		super(7476);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setTransAccount(String value) {
		setValue("trans_account", value);
	}
}
