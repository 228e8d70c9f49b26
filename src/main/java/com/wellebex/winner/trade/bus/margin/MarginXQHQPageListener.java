/*
 * Repay-mode callback for MarginXQHQPage: custom repayment shows the contract list, and auto
 * repayment hides the repayable-amount row until onStockChanged queries it again.
 */
package com.wellebex.winner.trade.bus.margin;

import com.wellebex.winner.application.hsactivity.trade.items.RepayModeListener;

final class MarginXQHQPageListener implements RepayModeListener{
	final MarginXQHQPage page;

	MarginXQHQPageListener(MarginXQHQPage page) {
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
