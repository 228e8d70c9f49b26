package com.wellebex.core.comm.packet.body.margin.guarantee;

import com.wellebex.core.comm.packet.body.margin.MarginTradePacket;

/**
 * Stand-in for the maker's SDK packet of the answer to the holdings query of the credit account (403).
 */
public class MarginHoldPacket extends MarginTradePacket {

	public MarginHoldPacket(byte[] data) {
		super(data);
	}

	public String getEnableAmount() {
		return getString("enable_amount");
	}

	public String getStockAccount() {
		return getString("stock_account");
	}

	public String getStockCode() {
		return getString("stock_code");
	}
}
