/*
 * On each fund selection in the subscribe spinner, stores the fund code on the activity. It then
 * copies that fund's name, exchange, income unit, modify date and income ratio from the
 * controller's fund map into the display fields.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

/**
 * 基金下拉框选择事件
 */
final class SubscribeItemSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final SubscribeByHandActivity activity;

	SubscribeItemSelectedListener(SubscribeByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The adapter item is the fund code and must be a key of controller.funds; each of the
		// five lookups below reads the same entry.
		activity.fundCode = (String) parent.getAdapter().getItem(position);
		String bank = activity.controller.funds.get(activity.fundCode).get(
				"exchange_name");
		String name = activity.controller.funds.get(activity.fundCode).get(
				"fund_name"); // 基金名
		String unit = activity.controller.funds.get(activity.fundCode).get(
				"income_unit");
		String date = activity.controller.funds.get(activity.fundCode).get(
				"modify_date");
		String ratio = activity.controller.funds.get(activity.fundCode).get(
				"income_ratio");
		activity.productNameEdit.setText(name);
		activity.companyEdit.setText(bank);
		activity.incomeUnitEdit.setText(unit);
		activity.modifyDateEdit.setText(date);
		activity.incomeRatioEdit.setText(ratio);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}

}
