/*
 * Keeps the activity's selectedCode in step with the fund spinner and shows the chosen fund's
 * name, taken from the "0" entry of the presenter's fundsInfo map.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

final class CancelFundSelectListener implements AdapterView.OnItemSelectedListener {

	final OfCashCancelActivity activity;
	
	CancelFundSelectListener(OfCashCancelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {

		String key = (String) parent.getAdapter().getItem(position);
		activity.selectedCode = key;

		// The spinner's items must be fundsInfo keys, or this lookup throws.
		String fundName = activity.controller.fundsInfo.get(key).get("0");
		activity.productNameEdit.setText(fundName);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {
	}

}
