/*
 * Binds one level option to a dialog button: a click stores the bound index as the current level
 * of STAdequacyQuestionMacs and requests an assessment with the bound value.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

final class MacsChoiceListener implements DialogInterface.OnClickListener {
    final int index;
    final String value;
    final STAdequacyQuestionMacs macs;

    MacsChoiceListener(STAdequacyQuestionMacs activity, int index, String value) {
        this.macs = activity;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Stored before the request because MacsHandler reads currentLevelIndex on its 240 reply.
        macs.currentLevelIndex = index;
        macs.requestAssessment(value);
    }
}
