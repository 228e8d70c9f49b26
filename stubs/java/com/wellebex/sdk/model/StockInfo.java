package com.wellebex.sdk.model;

/**
 * Stand-in for the maker's SDK stock info: a security's code info and its name.
 */
public class StockInfo extends CodeInfo {
	private String stockName;

	public StockInfo(String code, short codeType) {
		super(code, codeType);
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
}
