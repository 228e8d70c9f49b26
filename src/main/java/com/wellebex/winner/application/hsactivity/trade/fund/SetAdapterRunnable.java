/*
 * Sets a prepared adapter on the account opening activity's listSpinner. FundOpenAccountHandler
 * builds the adapter and posts this runnable to the UI thread.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.ArrayAdapter;

final class SetAdapterRunnable implements Runnable {
    final FundOpenAccountHandler handler;
    final ArrayAdapter adapter;

    SetAdapterRunnable(FundOpenAccountHandler handler, ArrayAdapter adapter) {
        this.handler = handler;
        this.adapter = adapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.activity.listSpinner.setAdapter(this.adapter);
    }
}
