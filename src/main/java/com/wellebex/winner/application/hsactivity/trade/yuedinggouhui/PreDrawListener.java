/*
 * Opens the code drop-down once, just before the next draw after fillDropdown attaches a new
 * adapter. It removes itself first, swallows any error from showDropDown, and returns true so the
 * draw goes ahead.
 */
package com.wellebex.winner.application.hsactivity.trade.yuedinggouhui;

import android.view.ViewTreeObserver;

final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final InitApplyActivity activity;

    PreDrawListener(InitApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        activity.codeEdit.getViewTreeObserver().removeOnPreDrawListener(this);
        try {
            activity.codeEdit.showDropDown();
        } catch (final Exception ignored) {

        }
        return true;
    }
}
