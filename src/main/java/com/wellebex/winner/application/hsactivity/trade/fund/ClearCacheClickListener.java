/*
 * Positive button of the sign-state warning dialog. It sets the session properties
 * fund_rules_status, valid_flag and client_risklevel to null, then finishes the activity reached
 * through the runnable, callback and checker chain.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class ClearCacheClickListener implements DialogInterface.OnClickListener {
    final WarningDialogRunnable runnable;

    ClearCacheClickListener(WarningDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SignStateChecker.getSession().setProperty("fund_rules_status", null);
        SignStateChecker.getSession().setProperty("valid_flag", null);
        SignStateChecker.getSession().setProperty("client_risklevel", null);
        this.runnable.callback.checker.activity.finish();
    }
}
