package com.wellebex.winner.define.trade;

/**
 * Values the entrust screens share.
 */
public final class TradeConstants {
	/** The market type of a limit order: the entrust goes at the price typed. */
	public static final String LIMIT_PRICE = "限价委托";
	/** The entrust_prop of a plain (limit) buy or sell. */
	public static final String NORMAL_ENTRUST_PROP = "0";

	private TradeConstants() {
	}
}
