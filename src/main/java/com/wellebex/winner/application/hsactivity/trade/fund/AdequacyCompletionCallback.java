/*
 * Connects the adequacy check to the purchase flow. When the check reports completion, it calls
 * doRengou with an empty string on the activity held by the confirm callback.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;

final class AdequacyCompletionCallback implements CompletionCallback {
    final RengouConfirmCallback callback;

    AdequacyCompletionCallback(RengouConfirmCallback callback) {
        this.callback = callback;
    }

    @Override // com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback
    public final void onComplete() {
        this.callback.activity.doRengou("");
    }
}
