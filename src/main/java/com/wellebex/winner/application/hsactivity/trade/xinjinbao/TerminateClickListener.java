/*
 * Starts a termination: on click it checks that the selected fund is loaded, then shows a confirm
 * dialog whose listener carries that fund's company.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

import com.wellebex.winner.util.AppUtil;

final class TerminateClickListener implements
		android.view.View.OnClickListener {
	final TerminateSignActivity activity;

	TerminateClickListener(TerminateSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Without an entry for selectedCode, a toast replaces the dialog and nothing is sent.
		if (activity.controller.funds.get(activity.selectedCode) == null) {
			activity.showToast("未加载到产品代码");
			return;
		}
		final String company = activity.controller.funds.get(
				activity.selectedCode).get("fund_company");
		AppUtil.showDialog(activity, "确定解约该产品吗？",
				new TerminateConfirmListener(this, company));
	}
}
