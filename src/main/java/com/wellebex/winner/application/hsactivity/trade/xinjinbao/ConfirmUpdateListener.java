/*
 * Handles the product-change confirm dialog: it always dismisses the dialog, and for the positive
 * button sends the sign change for the selected fund, its fund_company and the current cashStatus.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

final class ConfirmUpdateListener implements DialogInterface.OnClickListener {

	final UpdateSetActivtiy activity;
	
	ConfirmUpdateListener(UpdateSetActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		dialog.dismiss();
		if (id == DialogInterface.BUTTON_POSITIVE) {
			String code = activity.selectedCode;
			String company = activity.presenter.funds.get(code).get("fund_company");
			activity.presenter.sendSignChange(
					code,
					company,
					activity.presenter.cashStatus);
		}
	}
}
