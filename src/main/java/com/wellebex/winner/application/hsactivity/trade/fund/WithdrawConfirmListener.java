/*
 * Moves the result set's cursor back to selectedIndex before handing it to updateList, so
 * updateList receives the result set positioned on the row the user picked.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

final class WithdrawConfirmListener implements DialogInterface.OnClickListener {
    final FundPanHouWithdrawActivity activity;

    WithdrawConfirmListener(FundPanHouWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.resultData.setIndex(this.activity.selectedIndex);
        this.activity.updateList(this.activity.resultData);
    }
}
