/*
 * Dialog listener that closes the checker's activity on click; the dialog and button arguments
 * play no part in the result.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class DismissFinishListener implements DialogInterface.OnClickListener {
    final SignStateChecker checker;

    DismissFinishListener(SignStateChecker checker) {
        this.checker = checker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.checker.activity.finish();
    }
}
