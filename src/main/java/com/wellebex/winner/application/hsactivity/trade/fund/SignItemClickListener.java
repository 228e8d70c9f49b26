/*
 * When a list row is clicked, reads its Integer tag as the row position and stores it in
 * pendingPosition. It then points resultData at that row and queries that fund's info, in this
 * order.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

final class SignItemClickListener implements View.OnClickListener {
    final FundEtcContractSignActivity activity;
    SignItemClickListener(FundEtcContractSignActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.pendingPosition = ((Integer) v.getTag()).intValue();
        activity.resultData.setIndex(activity.pendingPosition);
        FundEtcContractSignActivity.queryFundInfo(activity);
    }

}
