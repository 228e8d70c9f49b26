package com.wellebex.sdk.common.busi.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's fund company account opening (7418).
 */
public class FundAccountOpenPacket extends TradePacket {

	public FundAccountOpenPacket() {
		super(7418);
	}

	public FundAccountOpenPacket(byte[] data) {
		super(data);
	}

	public void setAction(String value) {
		setValue("action_in", value);
	}

	public void setFundCompany(String value) {
		setValue("fund_company", value);
	}
}
