/*
 * Handles a click on the subscribe confirmation dialog: it submits a subscription for the
 * activity's selected fund together with that fund's company.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

/**
 * 委托确定
 */
final class SubscribeConfirmListener implements DialogInterface.OnClickListener {
	final SubscribeByHandActivity activity;

	SubscribeConfirmListener(SubscribeByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Confirming sends the subscription of the selected fund.
		final String company = this.activity.controller.funds.get(this.activity.fundCode).get("fund_company");
		// fundCode must be a key of controller.funds when the dialog is clicked.
		this.activity.controller.submitSubscribe(this.activity.fundCode,company);
	}
}
