/*
 * Sends the confirmation for the assessment result page and then finishes that activity; the
 * clicked view is not checked.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

/**
 * 风险评估结果页按钮点击
 */
final class ResultClickListener implements View.OnClickListener {
    final STAdequacyAssessmentResultActivity resultActivity;

    ResultClickListener(STAdequacyAssessmentResultActivity activity) {
        resultActivity = activity;
    }

    @Override
    public final void onClick(View v) {
        STAdequacyAssessmentResultActivity.sendConfirmation(resultActivity);
        resultActivity.finish();
    }
}
