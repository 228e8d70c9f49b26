package com.wellebex.sdk.core.packet.biz.trade.account;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK account information query (415).
 */
public class AccountInfoQuery extends TradePacket {

	public AccountInfoQuery() {
		super(415);
	}

	public AccountInfoQuery(byte[] data) {
		super(data);
	}

	public String getAccountName() {
		return getString("account_name");
	}

	public String getAmount() {
		return getString("amount");
	}

	public String getFundCode() {
		return getString("fund_code");
	}

	public String getFundCompany() {
		return getString("fund_company");
	}

	public String getNav() {
		return getString("nav");
	}
}
