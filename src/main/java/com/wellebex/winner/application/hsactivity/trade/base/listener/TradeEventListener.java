package com.wellebex.winner.application.hsactivity.trade.base.listener;

import com.wellebex.winner.application.hsactivity.trade.base.items.OptionAdapter;

/**
 * A business whose rows take an action: the options a row offers, the question asked before the
 * action, and the action on the row.
 */
public interface TradeEventListener {
	/** The options a row offers; null for the one action. */
	OptionAdapter onCreateOptionAdapter();

	/** The function id of the action's request (0: no request of the page's own). */
	int getWithdrawFunctionId();

	/** The question asked before the action; null for the default. */
	String getWithdrawConfirmMsg();

	/** Takes the action on the row at the position. */
	void onSubmit(int position);
}
