/*
 * Forwards a click on the open-account button straight to the activity's openAccount method, with
 * no checks of its own.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

final class OpenAccountClickListener implements View.OnClickListener {
    final FundEtcContractAccountOpenActivity activity;

    OpenAccountClickListener(FundEtcContractAccountOpenActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.openAccount();
    }
}
