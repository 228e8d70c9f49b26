/*
 * When a fund is chosen in the product spinner, stores its code in the activity's selectedCode and
 * fills the product name and company fields from the presenter's funds map.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

final class FundSelectListener implements AdapterView.OnItemSelectedListener {

	final UpdateSetActivtiy activity;
	
	FundSelectListener(UpdateSetActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCode = (String) parent.getAdapter().getItem(
				position);
		// The company field shows exchange_name; ConfirmUpdateListener later reads the
		// fund_company entry for the same code.
		String companyName = activity.presenter.funds.get(activity.selectedCode)
				.get("exchange_name");
		String fundName = activity.presenter.funds.get(activity.selectedCode)
				.get("fund_name");
		activity.presenter.funds.get(activity.selectedCode).get("fund_company");
		activity.productNameEdit.setText(fundName);
		activity.companyEdit.setText(companyName);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}
}
