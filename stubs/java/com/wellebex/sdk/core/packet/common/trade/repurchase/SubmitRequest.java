package com.wellebex.sdk.core.packet.common.trade.repurchase;

import com.wellebex.sdk.core.packet.common.RequestPacket;

/**
 * Stand-in for the maker's SDK submit of a repurchase business (28523; its business function in
 * function_id): business_type "1" signs the agreement, "2" cancels it.
 */
public class SubmitRequest extends RequestPacket {

	public SubmitRequest() {
		super(28523);
	}

	public void setBusinessType(String businessType) {
		setValue("business_type", businessType);
	}

	public void setTradeFlag(String tradeFlag) {
		setValue("trade_flag", tradeFlag);
	}
}
