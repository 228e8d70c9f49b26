package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.text.TextUtils;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.JumpCallback;

/**
 * Both callbacks sign the protocol only when the session value for the quick protocol pass, which
 * the protocol popup sets, is "1".
 * The intent and page id are ignored.
 */
final class ProtocolCheckCallback implements JumpCallback {
    final CashRegisterActivity activity;

    ProtocolCheckCallback(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onJump(String pageId, Intent intent) {
        String str = null;
        // With no session the value stays null and nothing is signed.
        if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
            str = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("xianjinbao_fund_quick_server_protocol_pass");
        }
        if ((!TextUtils.isEmpty(str)) && (str.equals("1")))
            this.activity.markProtocolSigned();

    }

    @Override
    public final void onNext() {
        String str = null;

        if (AppContextHolder.getInstance().getTradeManager().getCurrentSession() != null) {
            str = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("xianjinbao_fund_quick_server_protocol_pass");
        }
        if ((!TextUtils.isEmpty(str)) && (str.equals("1")))
            this.activity.markProtocolSigned();

    }
}
