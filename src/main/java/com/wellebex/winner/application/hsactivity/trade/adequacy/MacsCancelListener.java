/*
 * Dialog button listener that reopens the level chooser of STAdequacyQuestionMacs, whichever
 * button or item fired it.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

final class MacsCancelListener implements DialogInterface.OnClickListener {
	final STAdequacyQuestionMacs macs;

	MacsCancelListener(STAdequacyQuestionMacs activity) {
		macs = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		macs.showLevelChooser();
	}
}
