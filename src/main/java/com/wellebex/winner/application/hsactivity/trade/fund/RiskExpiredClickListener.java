/*
 * On click, it toasts that the risk level is past its validity. When risk checks are enabled, it
 * then submits a risk level and marks the session's is_choice as "true".
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.util.AppUtil;

final class RiskExpiredClickListener implements DialogInterface.OnClickListener {
    final SignStateChecker checker;

    RiskExpiredClickListener(SignStateChecker checker) {
        this.checker = checker;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String riskLevel;
        AppUtil.showToast(this.checker.activity, "风险等级超过有效期");
        if (SignStateChecker.isRiskCheckEnabled()) {
            // checkType 1 resubmits the session's stored risk level; any other type submits "1".
            if (this.checker.checkType == 1) {
                riskLevel = SignStateChecker.getSession().getRiskLevel();
            } else {
                riskLevel = "1";
            }
            this.checker.submitRiskLevel(riskLevel);
            SignStateChecker.getSession().setProperty("is_choice", "true");
        }
    }
}
