/*
 * Decides whether a touch on a sign screen view goes through, based on the activity's needsSign
 * and protocolPassed flags.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.MotionEvent;
import android.view.View;

import com.wellebex.winner.util.AppUtil;

final class QuickTakeContractTouchListener implements android.view.View.OnTouchListener {

    QuickTakeContractTouchListener(QuickTakeContractSignActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true consumes the touch so the view never handles it. False is returned only when
     * signing is needed and the protocol has been passed. Each of the two blocked cases shows its
     * own toast.
     */
    public final boolean onTouch(View view, MotionEvent event) {
        boolean flag;
        if (!activity.needsSign) {
            AppUtil.showToast("\u60A8\u5DF2\u5F00\u901A");
            flag = true;
        } else if (activity.protocolPassed) {
            flag = false;
        } else {
            AppUtil.showToast("\u60A8\u8FD8\u672A\u9605\u8BFB\u4E0A\u8FF0\u5185\u5BB9");
            flag = true;
        }
        return flag;
    }

    final QuickTakeContractSignActivity activity;

}
