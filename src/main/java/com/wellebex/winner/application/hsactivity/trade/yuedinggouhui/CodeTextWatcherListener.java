/*
 * Reacts to each change of the code text in InitApplyActivity by skipping it, hiding the
 * drop-down, or sending a code query whose reply the activity handles.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import com.wellebex.winner.common.ScreenInfo;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.listener.CodeChangedListener;

/**
 * 输入代码监听
 */
final class CodeTextWatcherListener implements CodeChangedListener {

    final InitApplyActivity activity;

    CodeTextWatcherListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCodeChanged(CharSequence s) {
        // DashInputListener sets dashTyped, so the change that follows a typed dash is skipped
        // once.
        if (activity.dashTyped) {
            activity.dashTyped = false;
            return;
        } else if (activity.clearing || (activity.selectedStock != null
                && activity.selectedStock.getCode().equals(s.toString()))) {
            // During reset, or when the text equals the picked stock's code, the drop-down is
            // removed and the next code reply is treated as an initial apply.
            activity.initialApply = true;
            activity.codeEdit.setAdapter(null);
            activity.codeEdit.setDropDownHeight(0);
            return;
        }

        // Text longer than maxCodeLength after trimming is ignored. With a maximum of 6, 123 opens
        // a drop-down a quarter of the screen high and queries. 123456 clears the form, blanks
        // marketType and queries, so the reply selects the stock. Empty text only resets the form.
        if (s.toString().trim().length() <= activity.maxCodeLength) {
            if (s.length() == activity.maxCodeLength) {
                activity.initialApply = true;
                activity.codeEdit.setAdapter(null);
                activity.codeEdit.setDropDownHeight(0);
                activity.reset();
                activity.marketType = "";
            } else {
                activity.codeEdit.setDropDownHeight(ScreenInfo.screenHeight / 4);
            }

            if (s.length() > 0) {
                activity.queryCode(s);
            } else {
                activity.reset();
            }
        }
    }
}
