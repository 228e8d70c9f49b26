package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.Intent;
import android.text.TextUtils;

import com.wellebex.winner.application.hsactivity.trade.adequacy.JumpCallback;

/**
 * Both callbacks sign the protocol only when the config value for the quick protocol pass is "1".
 * The intent and page id are ignored.
 */
final class ProtocolCheckCallback implements JumpCallback {
    final CashRegisterActivity activity;

    ProtocolCheckCallback(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onJump(String paramString, Intent paramIntent) {
        String str = null;
        // With no app config the value stays null and nothing is signed.
        if (CashRegisterActivity.getAppConfig() != null) {
            str = (String) CashRegisterActivity.getAppConfig().getConfig().get("xianjinbao_fund_quick_server_protocol_pass");
        }
        if ((!TextUtils.isEmpty(str)) && (str.equals("1")))
            this.activity.signProtocol();

    }

    @Override
    public final void onNext() {
        String str = null;

        if (CashRegisterActivity.getAppConfig() != null) {
            str = (String) CashRegisterActivity.getAppConfig().getConfig().get("xianjinbao_fund_quick_server_protocol_pass");
        }
        if ((!TextUtils.isEmpty(str)) && (str.equals("1")))
            this.activity.signProtocol();

    }
}
