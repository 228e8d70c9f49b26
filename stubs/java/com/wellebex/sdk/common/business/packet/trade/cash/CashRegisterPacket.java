package com.wellebex.sdk.common.business.packet.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product registration (7475): registers a product with the amount kept in cash
 * and its status; the fund code setter takes the product's company.
 */
public class CashRegisterPacket extends TradePacket {

	public CashRegisterPacket() {
		super(7475);
	}

	public CashRegisterPacket(byte[] data) {
		super(data);
	}

	public void setDepositAmount(String value) {
		setValue("ofcash_balance", value);
	}

	public void setExtraInfo(String value) {
		setValue("extra_info", value);
	}

	public void setFundCode(String value) {
		setValue("fund_company", value);
	}

	public void setProductCode(String value) {
		setValue("prod_code", value);
	}

	public void setRemark(String value) {
		setValue("remark", value);
	}

	public void setStatusFlag(String value) {
		setValue("ofcash_status", value);
	}
}
