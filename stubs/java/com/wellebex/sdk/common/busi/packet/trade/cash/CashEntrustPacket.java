package com.wellebex.sdk.common.busi.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet that redeems a cash product (7473).
 */
public class CashEntrustPacket extends TradePacket {
	public static final int FUNCTION_ID = 7473;

	public CashEntrustPacket() {
		super(FUNCTION_ID);
	}

	public CashEntrustPacket(byte[] data) {
		super(data);
	}

	public String getEntrustNo() {
		return getString("entrust_no");
	}

	public void setEntrustAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setEntrustPrice(String value) {
		setValue("entrust_price", value);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}
}
