/*
 * Handler of the futures detail screen: every message, whatever it carries, only closes the
 * activity's progress dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Answers to the detail screen: the screen stops waiting.
 */
final class DetailHandler extends Handler {

    final FuturesDetailActivity activity;

    DetailHandler(FuturesDetailActivity activity) {
        // Bound to the main looper, so handleMessage runs on the UI thread even when posted from
        // elsewhere.
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        activity.dismissProgressDialog();
    }
}
