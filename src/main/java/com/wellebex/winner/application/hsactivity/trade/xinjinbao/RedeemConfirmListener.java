/*
 * Confirms a redeem entrust: on click it looks up the selected fund's company and asks the
 * controller to send the entrust.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

/**
 * 委托确定
 */
final class RedeemConfirmListener implements DialogInterface.OnClickListener {
	final RedeemByHandActivity activity;

	RedeemConfirmListener(RedeemByHandActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// fundCode must already be a key of controller.funds, as the fund spinner sets it.
		final String company = activity.controller.funds.get(
				activity.fundCode).get("fund_company");
		activity.controller.sendEntrust(activity.fundCode, company);
	}
}
