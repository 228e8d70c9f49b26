/*
 * Completion callback for the adequacy flow: when the flow finishes, it calls submitRegister on
 * the activity held by the ConfirmDialogListener it was built with.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;

/**
 * Submits the register once the adequacy flow reports completion.
 */
final class SubmitRegisterCallback implements CompletionCallback {
    final ConfirmDialogListener owner;

    SubmitRegisterCallback(ConfirmDialogListener outer) {
        this.owner = outer;
    }

    @Override
    public final void onComplete() {
        owner.activity.submitRegister();
    }
}
