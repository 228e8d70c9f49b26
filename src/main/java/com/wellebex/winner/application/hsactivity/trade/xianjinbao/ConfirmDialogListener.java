/*
 * Handles the cash register confirm dialog: a positive click either shows the risk warning for the
 * activity's product risk level, or starts the adequacy flow. The flow is given an answer item
 * built from the selected code, the fund company and the entered name.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyFlowManager;
import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    final CashRegisterActivity activity;

    ConfirmDialogListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button continues
        if (which != DialogInterface.BUTTON_POSITIVE) {
            return;
        }
        // Broker "htzq" goes straight to the risk warning. Every other broker runs the adequacy
        // flow, which submits the register when it completes.
        if ("htzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
            this.activity.showRiskWarning(this.activity.productRiskLevel);
        } else {
            // The callback receives this listener, not the activity, so it can reach the activity
            // only through the activity field.
            AdequacyFlowManager flowManager = new AdequacyFlowManager(this.activity, new SubmitRegisterCallback(this));
            // The name defaults to "" so an empty name view still yields a non-null name in the
            // answer item.
            String str = "";

            if (!TextUtils.isEmpty(this.activity.nameView.getText()))
                str = this.activity.nameView.getText().toString();
            // Assumes the code spinner has a selection; Spinner.getSelectedItem() returns null
            // when nothing is selected, and toString() would then throw.
            AnswerItem answer = new AnswerItem(this.activity.codeSpinner.getSelectedItem().toString(), this.activity.fundCompany, str, AnswerItem.typeThree);
            flowManager.start(answer);
        }
    }
}
