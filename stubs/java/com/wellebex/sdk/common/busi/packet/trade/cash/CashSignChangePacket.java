package com.wellebex.sdk.common.busi.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet that signs the cash product changed to (7475).
 */
public class CashSignChangePacket extends TradePacket {
	public static final int FUNCTION_ID = 7475;

	public CashSignChangePacket() {
		super(FUNCTION_ID);
	}

	public CashSignChangePacket(byte[] data) {
		super(data);
	}

	public void setAmount(String value) {
		setValue("ofcash_balance", value);
	}

	public void setChangeType(String value) {
		setValue("change_type", value);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}

	public void setSerialNo(String value) {
		setValue("serial_no", value);
	}

	public void setSignToken(String value) {
		setValue("sign_token", value);
	}
}
