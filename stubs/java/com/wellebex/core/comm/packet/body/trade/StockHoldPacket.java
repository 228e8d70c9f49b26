package com.wellebex.core.comm.packet.body.trade;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the answer to a holdings query of the general account (403) or of the stock accounts for a stock (725).
 */
public class StockHoldPacket extends TradePacket {

	public StockHoldPacket(byte[] data) {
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
