/*
 * Spinner listener for RZDXStockZhiyaActivity: each selection sets the activity's firstQuery and
 * firstRow flags to true and then calls its submitOrder.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.view.View;
import android.widget.AdapterView;

/**
 * 期限类型: a term chosen asks again what the stock allows for it.
 */
final class DateLimitSelectedListener implements AdapterView.OnItemSelectedListener {

    final RZDXStockZhiyaActivity activity;

    DateLimitSelectedListener(RZDXStockZhiyaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both flags are written before submitOrder runs, so that call already sees them as true.
        activity.firstQuery = true;
        activity.firstRow = true;
        activity.submitOrder();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
