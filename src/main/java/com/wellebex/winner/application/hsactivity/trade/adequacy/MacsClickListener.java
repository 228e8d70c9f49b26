/*
 * View click listener that asks STAdequacyQuestionMacs to calculate the score, whichever view was
 * clicked.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

final class MacsClickListener implements View.OnClickListener {
    final STAdequacyQuestionMacs macs;

    MacsClickListener(STAdequacyQuestionMacs activity) {
        macs = activity;
    }

    @Override
    public final void onClick(View v) {
        macs.calculateScore();
    }
}
