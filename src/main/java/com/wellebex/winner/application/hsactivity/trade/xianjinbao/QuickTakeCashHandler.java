/*
 * Receives quick take cash response messages and hands each one to the activity's UI thread as a
 * QuickTakeCashResponseTask, which does the parsing and view updates.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Handler;
import android.os.Message;

final class QuickTakeCashHandler extends Handler {
    QuickTakeCashHandler(QuickTakeCashActivity activity) {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts
        // it.
        activity.runOnUiThread(new QuickTakeCashResponseTask(this, message));
    }

    final QuickTakeCashActivity activity;
}
