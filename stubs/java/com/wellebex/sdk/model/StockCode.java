package com.wellebex.sdk.model;

/**
 * Stand-in for the maker's SDK stock code: a code and the code type of its market.
 */
public class StockCode extends CodeInfo {
	private final int marketType;

	public StockCode(String code, int marketType) {
		super(code, (short) marketType);
		this.marketType = marketType;
	}

	public int getMarketType() {
		return marketType;
	}

	/** The same code in the same market; a code type of 0 (not known yet) matches any market. */
	public boolean matches(StockCode other) {
		return other != null && getCode().equals(other.getCode())
				&& (marketType == other.marketType || marketType == 0 || other.marketType == 0);
	}
}
