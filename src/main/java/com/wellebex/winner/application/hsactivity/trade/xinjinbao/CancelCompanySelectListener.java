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

		// The chosen name must be a key in availableFunds, whose "0" entry is shown as the product
		// name.
		String name = (String) parent.getAdapter().getItem(position);
		activity.selectedName = name;
		String fundName = activity.controller.availableFunds.get(name).get("0");
		activity.allowProductNameEdit.setText(fundName);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}

}
