/*
 * Opens the change dialog for one reservation row. It inflates the dialog layout, shows this row's
 * date in a text view and hands the amount field to ReserveChangeDialogListener for the confirm
 * button.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.stockwinner.zxzq.R;

final class ReserveChangeClickListener implements android.view.View.OnClickListener {

    public ReserveChangeClickListener(ReserveWithdrawActivity activity, String date) {
        this.activity = activity;
        orderDate = date;
    }

    public final void onClick(View view) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_reserve_withdraw_change_view, null);
        // The date view is stored on the activity because the dialog listener reads the date back
        // from it there. Each newly opened dialog replaces the previous reference.
        activity.changeDateView = (TextView) layout.findViewById(R.id.tv_reserve_withdraw_change_day);
        activity.changeDateView.setText(orderDate);
        EditText text = (EditText) layout.findViewById(R.id.et_reserve_withdraw_change_money_amount);
        (new android.app.AlertDialog.Builder(activity)).setTitle("\u9884\u7EA6\u53D8\u66F4").setView(layout).setPositiveButton(R.string.button_confirm, new ReserveChangeDialogListener(this, text)).setNegativeButton(R.string.cancel_btn_text, null).create().show();
    }

    final ReserveWithdrawActivity activity;
    String orderDate;
}
