package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

	final OfCashCancelActivity activity;
	
	CancelClickListener(OfCashCancelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Both spinners must have a selection, or these lookups throw. The "0" entries are passed
		// on as company and product.
		String company = activity.controller.availableFunds.get(activity.selectedName).get("0");
		String product = activity.controller.fundsInfo.get(activity.selectedCode).get("0");
		activity.controller.confirmSignChange(activity.selectedCode, activity.selectedName, product, company, activity.getAmount());
	}
}
