package com.wellebex.sdk.common.packet.business.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product agreement change (7471): status, reserve amount and term of a registered
 * product (no expiry date: long-term).
 */
public class AgreementUpdateRequest extends TradePacket {

	public AgreementUpdateRequest() {
		super(7471);
	}

	public AgreementUpdateRequest(byte[] data) {
		super(data);
	}

	public String getResultCode() {
		return getString("error_no");
	}

	public void setExpiryDate(String value) {
		setValue("end_date", value);
	}

	public void setProductCode(String value) {
		setValue("prod_code", value);
	}

	public void setProductInfo(String value) {
		setValue("ofcash_balance", value);
	}

	public void setProductName(String value) {
		setValue("fund_name", value);
	}

	public void setProductType(String value) {
		setValue("ofund_type", value);
	}

	public void setStatus(String value) {
		setValue("ofcash_status", value);
	}
}
