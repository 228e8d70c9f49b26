package com.wellebex.sdk.model;

/**
 * Stand-in for the maker's SDK stock code: a code and the code type of its market.
 */
public class StockCode {
	private final String code;
	private final int marketType;

	public StockCode(String code, int marketType) {
		this.code = code;
		this.marketType = marketType;
	}

	public String getCode() {
		return code;
	}

	public int getMarketType() {
		return marketType;
	}

	/** The same code in the same market; a code type of 0 (not known yet) matches any market. */
	public boolean matches(StockCode other) {
		return other != null && code.equals(other.code)
				&& (marketType == other.marketType || marketType == 0 || other.marketType == 0);
	}
}
