/*
 * Handles the source fund code on the conversion screen. Every input resets the available shares
 * text to "--". A code whose trimmed length is six then shows progress and queries that fund's
 * shares, with the reply going to the activity's tradeCallback.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener;
import com.wellebex.winner.network.NetworkManager;

final class ZhuanHuanCodeListener implements OnCodeInputListener {
    final FundPanHouZhuanHuanActivity activity;

    ZhuanHuanCodeListener(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener
    public final void onCodeInput(CharSequence str) {
        this.activity.availableSharesText.setText("--");
        String fromFund = str.toString();
        if (fromFund != null && fromFund.trim().length() == 6) {
            this.activity.showProgressDialog();
            NetworkManager.queryFundShares(str.toString(), this.activity.tradeCallback);
        }
    }
}
