/*
 * Reads the "corp_valid_flag" entry from the message's data bundle and passes it to the activity's
 * handleCorpValidFlag. A missing entry arrives as null, and a non-String value fails the cast.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Handler;
import android.os.Message;

final class CorpValidFlagHandler extends Handler {
    final FundPanHouZhuanHuanActivity activity;

    CorpValidFlagHandler(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        String corpValidFlag = (String) msg.getData().get("corp_valid_flag");
        this.activity.handleCorpValidFlag(corpValidFlag);
    }
}
