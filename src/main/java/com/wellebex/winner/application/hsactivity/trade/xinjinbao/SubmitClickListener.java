/*
 * Starts the product change by calling the presenter's submitSignChange when the screen's edit
 * button is clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

	final UpdateSetActivtiy activity;
	
	SubmitClickListener(UpdateSetActivtiy activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.presenter.submitSignChange();
	}
}
