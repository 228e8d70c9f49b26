/*
 * Click handler of a position row's close button: it points positionData at the tagged row and
 * shows a confirm dialog whose buttons come from the activity's listener getters.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.AlertDialog;
import android.view.View;

/**
 * 平仓按钮: the row of the button becomes the current row and its close is confirmed.
 */
final class HoldClickListener implements View.OnClickListener {

    final FuturesChiCangActivity activity;

    HoldClickListener(FuturesChiCangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be the row's Integer position; the message below and the confirm listener
        // both read positionData's cursor, so it must stay on this row.
        activity.positionData.setIndex((Integer) v.getTag());
        new AlertDialog.Builder(activity).setTitle("平仓确认")
                .setMessage("合约：" + activity.positionData.getString("futures_code")
                        + "\n方向：" + activity.positionData.getString("bs_name")
                        + "\n数量：" + activity.positionData.getString("hold_amount") + "\n确定平仓吗？")
                .setPositiveButton("确定", activity.getPositiveButtonOnClickListener())
                .setNegativeButton("取消", activity.getNegativeButtonOnClickListener()).show();
    }
}
