/*
 * Starts a new reserved withdrawal. It calls the activity's prepareWithdraw, then shows a dialog
 * with a day spinner and an amount field, and hands the field to ReserveWithdrawSubmitListener for
 * the confirm button.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.stockwinner.zxzq.R;

final class ReserveWithdrawClickListener implements android.view.View.OnClickListener {
    ReserveWithdrawClickListener(ReserveWithdrawActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        ReserveWithdrawActivity.prepareWithdraw(activity);
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_reserve_withdraw_view, null);
        // The spinner is kept on the activity because ReserveWithdrawHandler fills it from a 28413
        // response and the submit listener reads the selected day from it there.
        activity.spinner = (Spinner) layout.findViewById(R.id.sp_reserve_withdraw_day);
        EditText text = (EditText) layout.findViewById(R.id.et_reserve_withdraw_money_amount);
        (new android.app.AlertDialog.Builder(activity)).setTitle("\u9884\u7EA6\u53D6\u6B3E").setView(layout).setPositiveButton(R.string.button_confirm, new ReserveWithdrawSubmitListener(this, text)).setNegativeButton(R.string.cancel_btn_text, null).create().show();
    }

    final ReserveWithdrawActivity activity;
}
