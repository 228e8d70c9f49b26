/*
 * Refreshes the account spinner of InitApplyActivity once an asynchronous account load finishes.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import com.wellebex.winner.util.AccountLoadCallback;

/**
 * Account加载完毕
 */
final class AccountLoadListener implements AccountLoadCallback {

    final InitApplyActivity activity;

    AccountLoadListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded() {
        // Only the first onLoaded refreshes; later calls, including those from listeners added by
        // later refreshAccounts calls, do nothing.
        if (!activity.accountLoaded) {
            activity.accountLoaded = true;
            activity.refreshAccounts();
        }
    }
}
