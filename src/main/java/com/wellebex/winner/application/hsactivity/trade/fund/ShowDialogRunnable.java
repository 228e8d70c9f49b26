/*
 * Wraps an AlertDialog.Builder so its show call can run as a Runnable, for instance when posted to
 * the UI thread; each run shows a new dialog from the builder.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

final class ShowDialogRunnable implements Runnable {
    final SignStateChecker checker;
    final AlertDialog.Builder builder;

    ShowDialogRunnable(SignStateChecker checker, AlertDialog.Builder builder) {
        this.checker = checker;
        this.builder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.builder.show();
    }
}
