/*
 * Clears the stock state of the collateral form once the code falls below six characters. It acts
 * only while a stock is held, so further short edits do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

/** A code cut short drops the stock found for it and the name, amount and accounts shown. */
final class CodeChangedListener implements com.wellebex.winner.application.hsactivity.base.listener.CodeChangedListener {
	final DanBWDActivity activity;

	CodeChangedListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCodeChanged(CharSequence code) {
		// The stock info is cleared first, then the name.
		if (code.length() < 6 && activity.stockInfo != null) {
			DanBWDActivity.clearStockInfo(activity);
			DanBWDActivity.clearStockName(activity);
		}
	}
}
