/*
 * Confirms the level picked in the chooser. A currentLevelIndex of zero or more, set by
 * MacsSelectListener, picks the option passed to requestAssessment, while a negative index shows a
 * toast saying no level was chosen.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;
import android.widget.Toast;

final class MacsConfirmListener implements DialogInterface.OnClickListener {
	final STAdequacyQuestionMacs macs;
	final String[] options;

	MacsConfirmListener(STAdequacyQuestionMacs activity, String[] levelOptions) {
		macs = activity;
		options = levelOptions;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (macs.currentLevelIndex >= 0) {
			macs.requestAssessment(options[macs.currentLevelIndex]);
		} else {
			Toast.makeText(macs, "未选择等级", Toast.LENGTH_SHORT).show();
		}
	}
}
