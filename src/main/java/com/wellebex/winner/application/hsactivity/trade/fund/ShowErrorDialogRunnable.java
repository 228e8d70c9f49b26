package com.wellebex.winner.application.hsactivity.trade.fund;

final class ShowErrorDialogRunnable implements Runnable {
    final FundOpenAccountHandler handler;

    ShowErrorDialogRunnable(FundOpenAccountHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Shows the managed failure dialog on the UI thread.
        this.handler.activity.showDialog(FundEtcContractAccountOpenActivity.DIALOG_OPEN_FAILED);
    }
}
