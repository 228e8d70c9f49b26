/*
 * Reacts to a selection in the change type spinner by calling
 * CreditChangeActivity.useTotalQuotaType; clearing the selection does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

/** The change type chosen ("额度调整申请", the only one) changes the total quota. */
final class ChangeTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	final CreditChangeActivity activity;

	ChangeTypeSelectedListener(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The position is ignored, so every item leads to the same call.
		CreditChangeActivity.useTotalQuotaType(activity);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
