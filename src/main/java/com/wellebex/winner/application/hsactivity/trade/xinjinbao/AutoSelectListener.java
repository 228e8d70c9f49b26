/*
 * Records the position chosen in the participation-status spinner as the presenter's cashStatus
 * string, so position 1 becomes "1"; clearing the selection keeps the previous value.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

// UpdateSetActivtiy
final class AutoSelectListener implements AdapterView.OnItemSelectedListener {
	
	final UpdateSetActivtiy activity;
	
	AutoSelectListener(UpdateSetActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.presenter.cashStatus = String.valueOf(position);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}
}
