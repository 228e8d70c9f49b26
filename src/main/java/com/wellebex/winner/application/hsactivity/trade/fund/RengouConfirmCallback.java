/*
 * Confirm step of the fund purchase screen. When validateInput passes and adequacyStatus is 1, it
 * builds an AnswerItem from the fund code, company, phone and risk type, then starts the adequacy
 * check; completing that check runs doRengou. With any other status, it submits through
 * entrustHelper with "20". When validation fails, doRengou runs at once with an empty string.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.text.TextUtils;

import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;

final class RengouConfirmCallback implements ConfirmCallback {
    final FundRengouActivity activity;

    RengouConfirmCallback(FundRengouActivity activity) {
        this.activity = activity;
    }

    @Override // com.wellebex.winner.application.hsactivity.trade.fund.ConfirmCallback
    public final void onConfirm() {
        if (this.activity.validateInput()) {
            if (this.activity.adequacyStatus == 1) {
                String phone = "";
                // An empty phone field is sent as an empty string.
                if (!TextUtils.isEmpty(this.activity.phoneEdit.getText())) {
                    phone = this.activity.phoneEdit.getText().toString();
                }
                // Risk type defaults to typeOne. fundRiskType "A" picks typeFive and "n" picks
                // typeSix, compared case-sensitively.
                int riskType = AnswerItem.typeOne;
                if ("A".equals(this.activity.fundRiskType)) {
                    riskType = AnswerItem.typeFive;
                } else if ("n".equals(this.activity.fundRiskType)) {
                    riskType = AnswerItem.typeSix;
                }
                AnswerItem item = new AnswerItem(this.activity.fundCodeEdit.getText().toString(), this.activity.fundCompany, phone, riskType);
                this.activity.adequacyChecker.startWithCallback(item, new AdequacyCompletionCallback(this));
                return;
            }
            this.activity.entrustHelper.submit(this.activity.fundCodeEdit.getText().toString(), this.activity.fundName, "20");
            return;
        }
        this.activity.doRengou("");
    }
}
