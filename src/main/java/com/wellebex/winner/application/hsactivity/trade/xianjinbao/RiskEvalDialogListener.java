/*
 * On any button of the risk evaluation dialog, opens the risk evaluation page by its id through
 * ActivityNavigator. The intent also carries that id as next_activity_id, a title, and finish set
 * to true.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.content.Intent;

import com.wellebex.winner.util.ActivityNavigator;

final class RiskEvalDialogListener implements DialogInterface.OnClickListener {
    final CashRegisterActivity activity;

    RiskEvalDialogListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("next_activity_id", "1-21-4-27-1");
        intent.putExtra("title", "风险评测");
        intent.putExtra("finish", true);
        ActivityNavigator.openActivity(this.activity, "1-21-4-27-1", intent);
        // The dialog is dismissed only after the navigation call returns.
        dialog.dismiss();
    }
}
