/*
 * Click handler of an entrust row's withdraw button: it saves the tagged row index as
 * selectedIndex, points entrustData there and shows a confirm dialog built from that row.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.view.View;

/**
 * 撤单按钮: the row of the button is selected and its withdraw is confirmed.
 */
final class WithdrawClickListener implements View.OnClickListener {

    final FuturesChaCheWeiTuo activity;

    WithdrawClickListener(FuturesChaCheWeiTuo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // selectedIndex lets the confirm listener re-point entrustData at this row later; the tag
        // must be an Integer.
        activity.selectedIndex = (Integer) v.getTag();
        activity.entrustData.setIndex(activity.selectedIndex);
        new AlertDialog.Builder(activity).setTitle("撤单确认")
                .setMessage("委托编号：" + activity.entrustData.getString("entrust_no")
                        + "\n合约：" + activity.entrustData.getString("futures_code") + "\n确定撤单吗？")
                .setPositiveButton("确定", activity.getPositiveButtonOnClickListener())
                .setNegativeButton("取消", activity.getNegativeButtonOnClickListener()).show();
    }
}
