package com.wellebex.sdk.model;

/**
 * Stand-in for the maker's SDK stock code: a code and its code type, whose top four bits are the
 * market (0x1000 stocks, 0x2000 Hong Kong …).
 */
public class StockCode extends CodeInfo {
	private final int marketType;

	public StockCode(String code, int marketType) {
		super(code, (short) marketType);
		this.marketType = marketType;
	}

	/** The market of the code type, e.g. 8192 (0x2000) for Hong Kong. */
	public int getMarketType() {
		return marketType & 0xF000;
	}

	/** The same code in the same market; a code type of 0 (not known yet) matches any market. */
	public boolean matches(StockCode other) {
		return other != null && getCode().equals(other.getCode())
				&& (marketType == other.marketType || marketType == 0 || other.marketType == 0);
	}
}
