package com.wellebex.sdk.common.busi.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet that changes a signed cash product's settings (7471).
 */
public class CashSignModifyPacket extends TradePacket {
	public static final int FUNCTION_ID = 7471;

	public CashSignModifyPacket() {
		super(FUNCTION_ID);
	}

	public CashSignModifyPacket(byte[] data) {
		super(data);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setRedeemAmount(String value) {
		setValue("ofcash_status", value);
	}

	public void setReserveAmount(String value) {
		setValue("ofcash_balance", value);
	}
}
