/*
 * Click listener that forwards any click to the CreditFinanceObjectActivity it holds by calling
 * that activity's onConfirmClicked.
 */
package com.wellebex.winner.trade.bus.margin;

import android.view.View;

final class FinanceObjectClickListener implements View.OnClickListener {
	final CreditFinanceObjectActivity activity;


	FinanceObjectClickListener(CreditFinanceObjectActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onClick(View v) {
		activity.onConfirmClicked();
	}
}
