/*
 * Shows a confirm or cancel dialog for cancelling one reservation row. Confirming runs
 * ReserveCancelDialogListener, which reads this listener's activity and orderDate.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;

import com.wellebex.stockwinner.zxzq.R;

final class ReserveCancelClickListener implements android.view.View.OnClickListener {

    public ReserveCancelClickListener(ReserveWithdrawActivity activity, String date) {
        this.activity = activity;
        orderDate = date;
    }

    public final void onClick(View view) {
        (new android.app.AlertDialog.Builder(activity)).setTitle("\u9884\u7EA6\u53D6\u6D88").setMessage("\u662F\u5426\u53D6\u6D88\u6B64\u9884\u7EA6?").setPositiveButton(R.string.button_confirm, new ReserveCancelDialogListener(this)).setNegativeButton(R.string.cancel_btn_text, null).create().show();
    }

    final ReserveWithdrawActivity activity;
    /**
     * The row's valid date as the adapter displays it, with its dashes already removed.
     */
    String orderDate;
}
