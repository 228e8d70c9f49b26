package com.wellebex.sdk.core.packet.common.trade;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * Stand-in for the maker's SDK trade packet: a record set of the trade system (103).
 */
public class TradePacket extends RecordSet {

	public TradePacket() {
	}

	public TradePacket(int functionId) {
		super(103, functionId);
	}

	public TradePacket(int systemNo, int functionId) {
		super(systemNo, functionId);
	}

	public TradePacket(byte[] data) {
		super(data);
	}

	public void setExchangeType(String value) {
		setValue("exchange_type", value);
	}

	public void setStockAccount(String value) {
		setValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setValue("stock_code", value);
	}
}
