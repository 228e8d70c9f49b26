/*
 * Button listener of the account-opened dialog; a click finishes the opening activity, reached
 * through the runnable and its handler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class OpenSuccessClickListener implements DialogInterface.OnClickListener {
    final OpenSuccessRunnable runnable;

    OpenSuccessClickListener(OpenSuccessRunnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.runnable.handler.activity.finish();
    }
}
