/*
 * Lists reservation rows from a ReserveListResponse, with one item view per row showing a date, a
 * balance and change and cancel buttons. Each getView call moves the response's shared cursor to
 * the requested row, reads that row and builds new button listeners bound to the row's date. It
 * also writes the row's reserve amount into the activity, so that value follows whichever row was
 * drawn last.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.wellebex.sdk.comm.packet.trade.business.cash.ReserveListResponse;
import com.wellebex.stockwinner.zxzq.R;

final class ReserveWithdrawAdapter extends BaseAdapter {

    public ReserveWithdrawAdapter(ReserveWithdrawActivity activity, ReserveListResponse response) {
        this.activity = activity;
        result = response;
    }

    public final int getCount() {
        return result.getRowCount();
    }

    public final Object getItem(int i) {
        return null;
    }

    public final long getItemId(int i) {
        return i;
    }

    @SuppressWarnings("deprecation")
	public final View getView(int i, View view, ViewGroup viewgroup) {
        TextView date_view;
        TextView amount_view;
        Button changeB;
        Button cancelB;
        String date;
        String amount;
        // Recycled views are reused, and a layout is inflated only when no view is passed in.
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.reserve_withdraw_item_view, null);
        date_view = (TextView) view.findViewById(R.id.tv_date);
        amount_view = (TextView) view.findViewById(R.id.tv_balance);
        changeB = (Button) view.findViewById(R.id.btn_change);
        cancelB = (Button) view.findViewById(R.id.btn_cancel);
        // setIndex must run before the getters because they read the row it selects.
        result.setIndex(i);
        amount = result.getBalance();
        date = result.getValidDate();
        activity.reserveAmount = result.getReserveAmount();
        // strip the dashes from the date
        String times[] = date.split("-");
        date = "";
        for (int j = 0; j < times.length; j++)
            date = (new StringBuilder(String.valueOf(date))).append(times[j]).toString();

        date_view.setText(date);
        amount_view.setText(amount);
        // New listeners are attached on every call and replace any set on a recycled view, so each
        // button acts on the row currently shown.
        changeB.setOnClickListener(new ReserveChangeClickListener(activity, date));
        cancelB.setOnClickListener(new ReserveCancelClickListener(activity, date));
        return view;
    }

    final ReserveWithdrawActivity activity;
    ReserveListResponse result;
}
