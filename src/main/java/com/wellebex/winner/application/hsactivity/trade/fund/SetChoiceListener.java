/*
 * Dialog listener that only sets the session's is_choice property to "true". Unlike the sibling
 * listeners, it leaves the activity open.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class SetChoiceListener implements DialogInterface.OnClickListener {
    final SignStateChecker checker;

    SetChoiceListener(SignStateChecker checker) {
        this.checker = checker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        SignStateChecker.getSession().setProperty("is_choice", "true");
    }
}
