package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;

/**
 * Reloads the register screen's data once the adequacy flow reports completion.
 */
final class ReloadCallback implements CompletionCallback {
    final ConfirmDialogListener owner;

    ReloadCallback(ConfirmDialogListener outer) {
        this.owner = outer;
    }

    @Override
    public final void onComplete() {
        owner.activity.submitRegister();
    }
}
