package com.wellebex.sdk.common.packet.business.trade.cash;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's cash product redemption (7473): the fund code shown, the product code and the amount.
 */
public class RedeemRequest extends TradePacket {

	public RedeemRequest() {
		super(7473);
	}

	public void setAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setProductCode(String value) {
		setValue("fund_code", value);
	}

	public void setProductCodeValue(String value) {
		setValue("prod_code", value);
	}
}
