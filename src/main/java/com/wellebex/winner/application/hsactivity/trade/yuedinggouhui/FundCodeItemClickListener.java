/*
 * Handles a pick from the code drop-down by clearing the form, moving the last code query result
 * to the picked row, and building selectedStock, marketType and the shown name from it.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.sdk.model.CodeInfo;
import com.wellebex.winner.model.StockItem;

/**
 * 选择输入内容时候的回调
 */
final class FundCodeItemClickListener implements AdapterView.OnItemClickListener {

    final InitApplyActivity activity;

    FundCodeItemClickListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v,
                                  int position, long id) {
        // reset must run first because it sets selectedStock to null; calling it later would drop
        // the new choice.
        activity.reset();
        activity.stockInfoList.setIndex(position);
        activity.selectedStock = new StockItem();
        activity.selectedStock.setCodeInfo(new CodeInfo(activity.stockInfoList.getCode(),
                (short) activity.stockInfoList.getCodeType()));
        activity.selectedStock.setStockName(activity.stockInfoList.getStockName());
        activity.marketType = activity.stockInfoList.getMarket();
        activity.codeEdit.setStockName(activity.stockInfoList.getStockName());

        // When both a name and a market are present, the account spinner is limited to that
        // market; otherwise showCodeError picks a message from the code type.
        if (activity.stockInfoList.getStockName().trim().length() > 0
                && activity.marketType.trim().length() > 0) {
            activity.updateAccountSpinner();
        } else {
            activity.showCodeError((short) activity.stockInfoList.getCodeType());
        }
    }
}
