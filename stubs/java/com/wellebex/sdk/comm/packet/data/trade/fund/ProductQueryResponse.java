package com.wellebex.sdk.comm.packet.data.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product query (7413): the products with their codes, company, status, risk level
 * and the client's account at the company; a fund code asks for that one product.
 */
public class ProductQueryResponse extends TradePacket {

	public ProductQueryResponse() {
		super(7413);
	}

	public ProductQueryResponse(byte[] data) {
		super(data);
	}

	public String getAccountCode() {
		return getString("stock_account");
	}

	public String getFundCode() {
		return getString("fund_code");
	}

	public String getFundCompany() {
		return getString("fund_company");
	}

	public String getFundName() {
		return getString("fund_name");
	}

	public String getProductCode() {
		return getString("prod_code");
	}

	public String getRiskLevel() {
		return getString("fund_risklevel");
	}

	public String getRiskLevelName() {
		return getString("fund_risklevel_name");
	}

	public String getStatus() {
		return getString("fund_status_name");
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}
}
