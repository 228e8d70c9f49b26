/*
 * On the positive button of the first sign dialog, opens a second confirmation that shows the fund
 * code, the fund name and the current account's risk level name.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import com.wellebex.winner.application.base.AppContextHolder;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.wellebex.winner.util.AppUtil;

final class SignConfirmListener implements DialogInterface.OnClickListener {
    final FundEtcContractSignActivity activity;
    SignConfirmListener(FundEtcContractSignActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {

        if (which == DialogInterface.BUTTON_POSITIVE) {
            String fundcode = activity.resultData.getString("fund_code");
            String fundname = activity.resultData.getString("fund_name");
            // The numeric level comes from the current account and is turned into a display name
            // by AppUtil.getRiskLevelName.
            int level = AppContextHolder.getInstance().getTradeManager().getCurrentAccount().getRiskLevel();
            String levelStr = AppUtil.getRiskLevelName(level);
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle("提示");
            alert.setMessage("基金代码:" + fundcode + "\n基金名称：" + fundname
                    + "\n客户风险等级：" + levelStr);
            // Yes hands off to the activity's signListener, and No reuses the listener from
            // getPositiveButtonOnClickListener. Any other button of the first dialog does nothing.
            alert.setPositiveButton("是", activity.signListener);
            alert.setNegativeButton("否", activity.getPositiveButtonOnClickListener());
            alert.show();

        }
    }

}
