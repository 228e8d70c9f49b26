/*
 * Forwards each text delivered through ShowTextListener to the quick take cash activity's
 * onCodeChanged, so every new code text drives the activity's own handling.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import com.wellebex.winner.application.hsactivity.base.callback.ShowTextListener;

final class QuickTakeCashTextListener implements ShowTextListener {
    QuickTakeCashTextListener(QuickTakeCashActivity activity) {
        this.activity = activity;
    }
    final QuickTakeCashActivity activity;

    @Override
    public final void showText(CharSequence c) {
        activity.onCodeChanged(c);
    }
}
