package com.wellebex.sdk.common.data.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product registration query (7470): the client's registered cash products with
 * their reserve amount, status and term (end_date 0: long-term).
 */
public class AgreementStatusResponse extends TradePacket {

	public AgreementStatusResponse() {
		super(7470);
	}

	public AgreementStatusResponse(byte[] data) {
		super(data);
	}

	public String getExpiryDate() {
		return getString("end_date");
	}

	public String getProductCode() {
		return getString("prod_code");
	}

	public String getProductInfo() {
		return getString("ofcash_balance");
	}

	public String getProductName() {
		return getString("fund_name");
	}

	public String getProductType() {
		return getString("ofund_type");
	}

	public String getSignedFundCode() {
		return getString("fund_code");
	}

	public String getStatus() {
		return getString("ofcash_status");
	}
}
