package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import android.view.View;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * 申请提交信息
 */
final class EntrustClickListener implements android.view.View.OnClickListener {
    final InitApplyActivity activity;

    EntrustClickListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every field is sent exactly as typed, with no checks here. stock_account is null when no
        // account is selected. The reply goes to responseHandler, outside the 217 branch.
        RecordSet recordSet = new RecordSet(103, 7770);

        recordSet.setParam("exchange_type", "1");
        recordSet.setParam("stock_account", activity.getSelectedAccount());
        recordSet.setParam("stock_code", activity.codeEdit.getText().toString());
        recordSet.setParam("entrust_amount", activity.entrustAmountEdit.getText().toString());
        recordSet.setParam("entrust_balance", activity.entrustMoneyEdit.getText().toString());
        recordSet.setParam("entrust_date", activity.initialDateEdit.getText().toString());
        recordSet.setParam("date_back", activity.repurchaseDateEdit.getText().toString());
        recordSet.setParam("fund_usage", activity.fundUseEdit.getText().toString());

        NetworkManager.sendRequest(recordSet, activity.responseHandler);
    }
}
