/*
 * Receives an entrust form's action as an int code.
 */
package com.wellebex.winner.application.hsactivity.trade.base.callback;

public interface EntrustViewActionListener {
	void onEntrustViewAction(int action);
}
