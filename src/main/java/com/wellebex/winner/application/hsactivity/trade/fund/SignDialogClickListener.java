/*
 * On the positive button, chooses one of three signing paths for the fund row currently selected
 * in resultData; other buttons do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.application.hsactivity.trade.adequacy.data.AnswerItem;

final class SignDialogClickListener implements DialogInterface.OnClickListener {
    final FundEtcContractSignActivity activity;
    SignDialogClickListener(FundEtcContractSignActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // 执行签名
            if (activity.signMode == 1) {
                String fundcode = activity.resultData.getString("fund_code");
                String fundcompany = activity.resultData.getString("fund_company");
                String fundname = activity.resultData.getString("fund_name");
                activity.sendNoticeRequests();

                activity.adequacyPresenter.startWithCallback(new AnswerItem(fundcode,
                        fundcompany, fundname, AnswerItem.typeThree),
                        new AdequacyCallback(this));

            } else if(FundEtcContractSignActivity.hasSignPermission()){
                String fundcode = activity.resultData.getString("fund_code");
                String fundcompany = activity.resultData.getString("fund_company");
                activity.signFlow.start(fundcode, fundcompany, "");
            }else{
                activity.doSign();
            }

        }
    }

}
