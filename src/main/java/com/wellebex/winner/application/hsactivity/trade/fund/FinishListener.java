/*
 * Ends the SignStateChecker's activity from a dialog button; every click reaching this listener
 * calls finish on it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class FinishListener implements DialogInterface.OnClickListener {
    final SignStateChecker checker;

    FinishListener(SignStateChecker checker) {
        this.checker = checker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.checker.activity.finish();
    }
}
