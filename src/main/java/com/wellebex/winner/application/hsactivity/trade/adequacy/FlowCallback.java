/*
 * Relays popup actions back to AdequacyFlowManager: onNext ends the flow through the manager's
 * completion callback when one is set, and onJump opens the next result popup through jumpTo.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;

final class FlowCallback implements JumpCallback {
    final AdequacyFlowManager flowManager;

    FlowCallback(AdequacyFlowManager manager) {
        flowManager = manager;
    }

    @Override
    public final void onNext() {
        if (flowManager.callback != null) {
            flowManager.callback.onComplete();
        }
    }

    @Override
    public final void onJump(String resultId, Intent args) {
        flowManager.jumpTo(resultId, args);
    }
}
