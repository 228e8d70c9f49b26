/*
 * A single-method hook run once the client confirms a fund entrust.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

/**
 * Told when the client confirms a fund entrust.
 */
interface ConfirmCallback {
	void onConfirm();
}
