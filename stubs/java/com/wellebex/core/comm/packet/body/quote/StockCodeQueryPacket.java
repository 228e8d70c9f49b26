package com.wellebex.core.comm.packet.body.quote;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the code lookup (217) and its answer.
 */
public class StockCodeQueryPacket extends TradePacket {

	public StockCodeQueryPacket() {
		super(217);
	}

	public StockCodeQueryPacket(byte[] data) {
		super(data);
	}

	public String getExchangeType() {
		return getString("exchange_type");
	}

	public String getStockCode() {
		return getString("stock_code");
	}

	/** The code type (code_type: market and kind, e.g. 0x1101 a Shanghai A share). */
	public int getStockType() {
		return Integer.parseInt(getString("code_type"));
	}

	public String getStockName() {
		return getString("stock_name");
	}
}
