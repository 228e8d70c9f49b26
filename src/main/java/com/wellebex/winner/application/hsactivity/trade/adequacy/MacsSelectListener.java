/*
 * Single-choice listener that only records the tapped row as currentLevelIndex; the request is
 * sent later, when MacsConfirmListener runs.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

final class MacsSelectListener implements DialogInterface.OnClickListener {
	final STAdequacyQuestionMacs macs;

	MacsSelectListener(STAdequacyQuestionMacs activity) {
		macs = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		macs.currentLevelIndex = which;
	}
}
