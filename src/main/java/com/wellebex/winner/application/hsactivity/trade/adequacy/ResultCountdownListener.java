/*
 * Enables the risk notice popup's confirm button when its countdown finishes, so the button can be
 * pressed only after the wait.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import com.wellebex.winner.application.hsactivity.countdown.CountdownCallback;

final class ResultCountdownListener implements CountdownCallback {
	final RiskNotifyActivity owner;

	ResultCountdownListener(RiskNotifyActivity riskNotify) {
		owner = riskNotify;
	}

	@Override
	public final void onFinish() {
		owner.confirmButton.setEnabled(true);
	}
}
