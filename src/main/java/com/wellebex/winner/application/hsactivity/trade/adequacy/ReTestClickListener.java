/*
 * Handles the retest button on the assessment result screen by asking ActivityNavigator to open
 * page "1-21-4-27-1" from that activity.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

import com.wellebex.winner.util.ActivityNavigator;

final class ReTestClickListener implements View.OnClickListener {
	final STAdequacyShowAssessmentResultActivity activity;

	ReTestClickListener(STAdequacyShowAssessmentResultActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		ActivityNavigator.openActivity(this.activity, "1-21-4-27-1");
	}
}
