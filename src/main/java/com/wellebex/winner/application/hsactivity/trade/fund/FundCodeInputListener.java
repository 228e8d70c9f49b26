/*
 * Reacts to each code typed on a fund trade screen. Every input first clears the shown fund info.
 * Only a code of exactly six characters resets the cached name, company, risk level, risk type and
 * status to null and shows progress. It then calls the hook onFundCodeEntered and fires a fund
 * info query and a fund accounts query, both answered by fundHandler. Five characters, for
 * example, only clear the display.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener;
import com.wellebex.winner.network.NetworkManager;

final class FundCodeInputListener implements OnCodeInputListener {
    final AbstractFundActivity activity;

    FundCodeInputListener(AbstractFundActivity activity) {
        this.activity = activity;
    }

    @Override // com.wellebex.winner.application.hsactivity.base.listener.OnCodeInputListener
    public final void onCodeInput(CharSequence str) {
        this.activity.clearFundInfo();
        if (str.length() == 6) {
            this.activity.fundName = null;
            this.activity.fundCompany = null;
            this.activity.fundRiskLevel = null;
            this.activity.fundRiskType = null;
            this.activity.fundStatus = null;
            this.activity.showProgressDialog();
            this.activity.onFundCodeEntered(str.toString());
            NetworkManager.queryFundInfo(str.toString(), this.activity.fundHandler);
            NetworkManager.queryFundAccounts(this.activity.fundHandler);
        }
    }
}
