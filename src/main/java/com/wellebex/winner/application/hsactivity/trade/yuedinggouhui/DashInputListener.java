/*
 * Flags a typed dash on InitApplyActivity so CodeTextWatcherListener skips the next code change;
 * any other input leaves the flag unchanged.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import com.wellebex.winner.application.hsactivity.base.listener.TextInputListener;

/**
 * 记录输入的"-"
 */
final class DashInputListener implements TextInputListener {

    final InitApplyActivity activity;

    DashInputListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextInput(CharSequence c) {
        if (c.toString().equals("-")) {
            activity.dashTyped = true;
        }
    }
}
