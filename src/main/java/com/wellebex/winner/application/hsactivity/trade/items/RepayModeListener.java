/*
 * Repay-type choice callback from TradeMarginEntrustView: the first type is auto, the others
 * custom.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

public interface RepayModeListener {
	void onCustomRepay();

	void onAutoRepay();
}
