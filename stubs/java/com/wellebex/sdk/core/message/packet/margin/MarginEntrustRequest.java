package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the margin entrust (704) and its answer.
 */
public class MarginEntrustRequest extends TradePacket {

	public MarginEntrustRequest() {
		super(112, 704);
	}

	public MarginEntrustRequest(byte[] data) {
		super(data);
	}

	public String getEntrustNo() {
		return getString("entrust_no");
	}

	public void setAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setCreditType(String value) {
		setValue("credit_type", value);
	}

	public void setEntrustBs(String value) {
		setValue("entrust_bs", value);
	}

	public void setEntrustProp(String value) {
		setValue("entrust_prop", value);
	}

	public void setPrice(String value) {
		setValue("entrust_price", value);
	}

	public void setRepayType(String value) {
		setValue("repay_type", value);
	}
}
