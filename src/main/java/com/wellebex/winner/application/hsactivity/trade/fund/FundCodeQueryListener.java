/*
 * On the conversion screen, a fund code whose trimmed length is six shows a progress dialog and
 * starts a fund info query answered by the activity's tradeCallback; any other length does
 * nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener;
import com.wellebex.winner.network.NetworkManager;

final class FundCodeQueryListener implements OnCodeInputListener {
    final FundPanHouZhuanHuanActivity activity;

    FundCodeQueryListener(FundPanHouZhuanHuanActivity activity) {
        this.activity = activity;
    }

    @Override // com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener
    public final void onCodeInput(CharSequence str) {
        String fundCode = str.toString();
        if (fundCode != null && fundCode.trim().length() == 6) {
            this.activity.showProgressDialog();
            NetworkManager.queryFundInfo(str.toString(), this.activity.tradeCallback);
        }
    }
}
