package com.wellebex.sdk.common.busi.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product balance query (7472): the client's holding of one product, asked by
 * product or fund code and by account or company.
 */
public class FundAccountResponse extends TradePacket {

	public FundAccountResponse() {
		super(7472);
	}

	public FundAccountResponse(byte[] data) {
		super(data);
	}

	public String getEnableBalance() {
		return getString("enable_balance");
	}

	public String getFundCode() {
		return getString("fund_code");
	}

	public String getFundCompany() {
		return getString("fund_company");
	}

	public void setAccountCode(String value) {
		setValue("stock_account", value);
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
}
