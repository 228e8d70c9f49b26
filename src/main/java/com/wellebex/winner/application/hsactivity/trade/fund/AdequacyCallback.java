/*
 * Bridges the adequacy check back into signing: when the check reports completion, it calls doSign
 * on the contract sign activity reached through the given dialog listener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;

final class AdequacyCallback implements CompletionCallback {
    final SignDialogClickListener dialogClick;
    AdequacyCallback(SignDialogClickListener dialogClick){
        this.dialogClick = dialogClick;
    }
    @Override
    public void onComplete() {
        dialogClick.activity.doSign();
    }

}
