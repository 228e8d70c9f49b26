package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

final class CancelCompanySelectListener implements AdapterView.OnItemSelectedListener {

	final OfCashCancelActivity activity;
	
	CancelCompanySelectListener(OfCashCancelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

		// The chosen code must be a key in availableFunds, whose "0" entry is shown as the product
		// name.
		String code = (String) parent.getAdapter().getItem(position);
		activity.newCode = code;
		String fundName = activity.controller.availableFunds.get(code).get("0");
		activity.allowProductNameEdit.setText(fundName);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}

}
