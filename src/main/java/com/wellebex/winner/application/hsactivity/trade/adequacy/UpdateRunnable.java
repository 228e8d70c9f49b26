/*
 * Refills the risk notice popup's views from its riskInfo; the field is read when run, so the
 * latest value is used.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

final class UpdateRunnable implements Runnable {
	final RiskNotifyActivity owner;

	UpdateRunnable(RiskNotifyActivity riskNotify) {
		owner = riskNotify;
	}

	public final void run() {
		owner.fillViews(owner.riskInfo);
	}
}
