package com.wellebex.sdk.core.packet.biz.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK fund entrust (7405): a fund business (business_flag, e.g. "20"
 * subscription, "36" conversion) on a fund, answered with the entrust's serial number.
 */
public class FundEntrustPacket extends TradePacket {

	public FundEntrustPacket() {
		super(7405);
	}

	public FundEntrustPacket(byte[] data) {
		super(data);
	}

	public String getSerialNo() {
		return getString("serial_no");
	}

	public void setAmount(String amount) {
		setValue("amount", amount);
	}

	public void setBalance(String balance) {
		setValue("balance", balance);
	}

	public void setBusinessFlag(String businessFlag) {
		setValue("business_flag", businessFlag);
	}

	public void setFundCode(String fundCode) {
		setValue("fund_code", fundCode);
	}

	public void setFundCompany(String fundCompany) {
		setValue("fund_company", fundCompany);
	}

	public void setTransCode(String transCode) {
		setValue("trans_code", transCode);
	}
}
