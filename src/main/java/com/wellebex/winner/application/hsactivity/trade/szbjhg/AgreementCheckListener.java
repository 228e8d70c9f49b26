/*
 * Undoes a check of the agree box while any agreement button does not read 已读, and shows a toast.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.widget.Button;
import android.widget.CompoundButton;

import com.wellebex.winner.util.AppUtil;

/**
 * 同意协议 can be checked only once every agreement is read.
 */
final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AgreementSignEntrustView view;

    AgreementCheckListener(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (isChecked && view.agreementButtons != null) {
            for (Button read : view.agreementButtons) {
                // One unread button is enough: the box is unchecked and the loop stops. Unchecking
                // calls this listener again with false, which does nothing. With no buttons, the
                // check stays.
                if (!"已读".contentEquals(read.getText())) {
                    button.setChecked(false);
                    AppUtil.showToast("请先阅读全部协议");
                    return;
                }
            }
        }
    }
}
