/*
 * Holds constant values used in trade requests and entrust forms.
 */
package com.wellebex.winner.define.trade;

/**
 * Values of trade requests and entrust forms.
 */
public final class TradeConstants {
	/** The market-type choice of a limit order, as the entrust form lists it. */
	public static final String LIMIT_PRICE = "限价";
	/** entrust_prop of an ordinary buy or sell. */
	public static final String NORMAL_ENTRUST_PROP = "0";

	private TradeConstants() {
	}
}
