/*
 * Each time the watched field's text has changed, CreditChangeActivity is told to make the change
 * one of the total quota; the before-change and during-change callbacks do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.text.Editable;
import android.text.TextWatcher;

/** A total quota typed makes the change one of the total quota. */
final class TotalQuotaTextWatcher implements TextWatcher {
	final CreditChangeActivity activity;

	TotalQuotaTextWatcher(CreditChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		CreditChangeActivity.useTotalQuotaType(activity);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
