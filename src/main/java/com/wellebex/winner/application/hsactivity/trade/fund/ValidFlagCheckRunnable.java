/*
 * Shows the risk-expired dialog only when sign checks are enabled and the checker is idle, meaning
 * not processing, not handled and with no dialog up. The session's valid_flag extra must also
 * equal "0"; null or any other value does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

final class ValidFlagCheckRunnable implements Runnable {
    final SignStateChecker checker;

    ValidFlagCheckRunnable(SignStateChecker checker) {
        this.checker = checker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (SignStateChecker.isSignCheckEnabled() && !this.checker.isProcessing() && !this.checker.isHandled() && !this.checker.isDialogShowing() && "0".equals((String) SignStateChecker.getSession().getExtras().get("valid_flag"))) {
            this.checker.showRiskExpiredDialog();
        }
    }
}
