package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

/**
 * 基金下拉框选择事件
 */
final class TerminateItemSelectedListener implements
		AdapterView.OnItemSelectedListener {

	final TerminateSignActivity activity;

	TerminateItemSelectedListener(TerminateSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The selected fund code is the key into controller.funds and is later sent as the fund
		// code.
		activity.selectedCode = (String) parent.getAdapter().getItem(position);
		String name = activity.controller.funds.get(activity.selectedCode).get(
				"fund_name"); // 基金名
		String bank = activity.controller.funds.get(activity.selectedCode).get(
				"exchange_name");
		activity.productNameEdit.setText(name);
		activity.companyEdit.setText(bank);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}
}
