package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import android.view.View;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * 申请提交信息
 */
final class EntrustClickListener implements View.OnClickListener {
    final InitApplyActivity activity;

    EntrustClickListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every field is sent exactly as typed, with no checks here, and the exchange is the chosen
        // stock's market. stock_account is null when no account is selected. The reply goes to
        // responseHandler, outside the 217 branch.
        RecordSet recordSet = new RecordSet(103, 7770);

        recordSet.setValue("exchange_type", activity.marketType);
        recordSet.setValue("stock_account", activity.getSelectedAccount());
        recordSet.setValue("stock_code", activity.codeEdit.getText().toString());
        recordSet.setValue("entrust_amount", activity.entrustAmountEdit.getText().toString());
        recordSet.setValue("entrust_balance", activity.entrustMoneyEdit.getText().toString());
        recordSet.setValue("entrust_date", activity.initialDateEdit.getText().toString());
        recordSet.setValue("date_back", activity.repurchaseDateEdit.getText().toString());
        recordSet.setValue("fund_usage", activity.fundUseEdit.getText().toString());

        NetworkManager.sendRequest(recordSet, activity.responseHandler);
    }
}
