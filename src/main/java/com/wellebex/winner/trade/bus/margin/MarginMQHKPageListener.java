/*
 * Repay-mode callback for MarginMQHKPage: choosing custom repayment shows the contract list in the
 * page's entrust view, and choosing auto repayment re-runs the page's margin query.
 */
package com.wellebex.winner.trade.bus.margin;

import com.wellebex.winner.application.hsactivity.trade.items.RepayModeListener;

final class MarginMQHKPageListener implements RepayModeListener {
	final MarginMQHKPage page;

	MarginMQHKPageListener(MarginMQHKPage page) {
		this.page = page;
	}

	@Override
	public final void onCustomRepay() {
		page.marginEntrustView.showContractList();
	}

	@Override
	public final void onAutoRepay() {
		page.requestMarginQuery();
	}
}
