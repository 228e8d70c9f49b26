/*
 * Repay-mode callback for MarginMQHQPage: choosing custom repayment shows the contract list in the
 * page's entrust view, and choosing auto repayment hides the repayable-amount row.
 */
package com.wellebex.winner.trade.bus.margin;

import com.wellebex.winner.application.hsactivity.trade.items.RepayModeListener;

final class MarginMQHQPageListener implements RepayModeListener{
	final MarginMQHQPage page;

	MarginMQHQPageListener(MarginMQHQPage page) {
		this.page = page;
	}

	@Override
	public final void onCustomRepay() {
		page.marginEntrustView.showContractList();
	}

	@Override
	public final void onAutoRepay() {
		page.marginEntrustView.setRepayableAmountVisible(false);
	}

}
