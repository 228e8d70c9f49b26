/*
 * Forwards the chosen entrust type from a spinner to the redeem controller by its list position.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

final class RedeemFundTypeSelectedListener implements
		AdapterView.OnItemSelectedListener {

	final RedeemByHandActivity activity;

	RedeemFundTypeSelectedListener(RedeemByHandActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The zero-based position is passed unchanged, so the spinner's item order must match the
		// type numbering setEntrustType expects.
		activity.controller.setEntrustType(position);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}
}
