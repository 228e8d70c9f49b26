/*
 * A Handler that ignores the message content: after the base handling, any message it receives
 * triggers doSign on the contract sign activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

final class SignActivityHandler extends Handler {
    final FundEtcContractSignActivity activity;
    SignActivityHandler(FundEtcContractSignActivity activity){
        this.activity = activity;
    }
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.doSign();
    }

}
