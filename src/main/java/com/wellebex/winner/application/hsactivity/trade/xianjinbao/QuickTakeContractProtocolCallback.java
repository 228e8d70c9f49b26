/*
 * Receives the protocol popup's callbacks for the quick take contract screen. onJump and onNext
 * run the same check. If there is a current trade session whose extras hold
 * xianjinbao_fund_quick_server_protocol_pass equal to "1", the activity behind the click listener
 * is marked through onProtocolPassed.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.text.TextUtils;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.JumpCallback;

final class QuickTakeContractProtocolCallback implements JumpCallback {
    QuickTakeContractProtocolCallback(QuickTakeContractClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onJump(String s, Intent intent) {
        // Without a current session nothing happens, and the protocol stays unpassed.
        if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
            String s1 = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("xianjinbao_fund_quick_server_protocol_pass");
            // A missing value, an empty value or any value other than "1" counts as not passed.
            if (!TextUtils.isEmpty(s1) && s1.equals("1"))
                QuickTakeContractSignActivity.onProtocolPassed(listener.activity);
        }
    }

    @Override
    public final void onNext() {
        if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
            String s = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("xianjinbao_fund_quick_server_protocol_pass");
            if (!TextUtils.isEmpty(s) && s.equals("1"))
                QuickTakeContractSignActivity.onProtocolPassed(listener.activity);
        }
    }

    final QuickTakeContractClickListener listener;
}
