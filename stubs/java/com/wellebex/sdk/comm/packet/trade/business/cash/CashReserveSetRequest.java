package com.wellebex.sdk.comm.packet.trade.business.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product change (7471) by fund and accounts: the new reserve amount and the status.
 */
public class CashReserveSetRequest extends TradePacket {

	public CashReserveSetRequest() {
		super(7471);
	}

	public void setAmount(String value) {
		setValue("ofcash_balance", value);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setReserveType(String value) {
		setValue("ofcash_status", value);
	}

	public void setTransAccount(String value) {
		setValue("trans_account", value);
	}
}
