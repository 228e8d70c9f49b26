/*
 * Opens a cancel-order confirmation for the list row whose index is stored in the clicked view's
 * tag.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.view.View;

final class CancelOrderClickListener implements View.OnClickListener {
    final FundPanHouWithdrawActivity activity;

    CancelOrderClickListener(FundPanHouWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String message;
        // The tag must hold an Integer row index. The index is kept on the activity and the result
        // cursor is moved to it, so the confirm listener reads this same row.
        this.activity.selectedIndex = (Integer) view.getTag();
        this.activity.resultData.setIndex(this.activity.selectedIndex);
        AlertDialog.Builder cancelConfirm = new AlertDialog.Builder(this.activity);
        cancelConfirm.setTitle("提示");
        String entrustNo = this.activity.resultData.getString("entrust_no");
        // A null or blank entrust number gives the bare question; otherwise the number is appended
        // so the user can check it.
        if (entrustNo == null || entrustNo.trim().length() <= 0) {
            message = "是否撤单?";
        } else {
            message = "是否撤单? 委托号：" + entrustNo;
        }
        cancelConfirm.setMessage(message);
        cancelConfirm.setPositiveButton("确定", this.activity.getPositiveButtonOnClickListener());
        cancelConfirm.setNegativeButton("取消", this.activity.getPositiveButtonOnClickListener());
        cancelConfirm.show();
    }
}
