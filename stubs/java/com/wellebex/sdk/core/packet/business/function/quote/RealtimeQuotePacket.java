package com.wellebex.sdk.core.packet.business.function.quote;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.model.StockCode;

/**
 * Stand-in for the maker's SDK realtime quote packet: the answer of the quote server with one
 * row per stock, read at the row the cursor stands on.
 */
public class RealtimeQuotePacket extends RecordSet {

	public RealtimeQuotePacket(byte[] data) {
		super(data);
	}

	private float number(String name) {
		String value = getString(name);
		return value == null || value.length() == 0 ? 0 : Float.parseFloat(value);
	}

	public float getBidPrice() {
		return number("bid_price");
	}

	public float getNewPrice() {
		return number("new_price");
	}

	public float getPreClosePrice() {
		return number("pre_close");
	}

	/** Where the stock is listed and traded (the flags StockMarketUtil reads). */
	public long getQuoteFlag() {
		return (long) number("quote_flag");
	}

	public StockCode getStockCode() {
		return new StockCode(getString("stock_code"), (int) number("code_type"));
	}

	public String getStockName() {
		return getString("stock_name");
	}

	/** Total shares in ten thousands. */
	public float getTotalShares() {
		return number("total_shares");
	}

	/** 0 trading; 1 and 2 suspended. */
	public int getTradeStatus() {
		return (int) number("trade_status");
	}

	/** Moves the cursor onto the row of the stock; it stays where it is if no row has it. */
	public void locateStock(StockCode stock) {
		for (int i = 0; i < getRowCount(); i++) {
			setIndex(i);
			if (stock.matches(getStockCode())) {
				return;
			}
		}
	}
}
