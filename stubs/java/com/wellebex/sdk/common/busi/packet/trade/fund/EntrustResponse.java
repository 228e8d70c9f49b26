package com.wellebex.sdk.common.busi.packet.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the SDK's quick cash take (7488): takes an amount of a cash product at once; the answer
 * carries the entrust number.
 */
public class EntrustResponse extends TradePacket {

	public EntrustResponse() {
		super(7488);
	}

	public EntrustResponse(byte[] data) {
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

	public void setEntrustWay(String value) {
		setValue("entrust_way", value);
	}

	public void setFundCode(String value) {
		setValue("fund_code", value);
	}
}
