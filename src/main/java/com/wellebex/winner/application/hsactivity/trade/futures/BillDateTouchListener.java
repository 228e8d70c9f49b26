/*
 * Touch handler of the bill date field: on finger-up it asks the activity for its date dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;

/**
 * Touching the date field opens the date dialog.
 */
final class BillDateTouchListener implements View.OnTouchListener {

    final BillActivity activity;

    BillDateTouchListener(BillActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            activity.showDialog(TradeAbstractActivity.DIALOG_DATE);
        }
        // Returning true consumes every touch, so the field's own touch handling, such as focusing
        // and the soft keyboard, does not run.
        return true;
    }
}
