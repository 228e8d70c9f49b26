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
		// on as the two product names.
		String newName = activity.controller.availableFunds.get(activity.newCode).get("0");
		String signedName = activity.controller.fundsInfo.get(activity.selectedCode).get("0");
		activity.controller.confirmSignChange(activity.selectedCode, activity.newCode, signedName, newName, activity.getAmount());
	}
}
