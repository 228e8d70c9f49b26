package com.wellebex.winner.application.hsactivity.trade.fund;

final class ShowErrorDialogRunnable implements Runnable {
    final FundOpenAccountHandler handler;

    ShowErrorDialogRunnable(FundOpenAccountHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shows managed dialog 3 on the UI thread.
        this.handler.activity.showDialog(3);
    }
}
