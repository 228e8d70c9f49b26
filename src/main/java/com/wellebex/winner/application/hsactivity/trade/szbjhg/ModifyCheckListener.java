/*
 * Enables the new-amount field while the box is checked. Unchecking disables the field and empties
 * it, so an amount typed earlier is not left in the form.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.widget.CompoundButton;

/**
 * 修改保留金额: the new amount can be typed only while it is checked.
 */
final class ModifyCheckListener implements CompoundButton.OnCheckedChangeListener {

    final AgreementSignEntrustView view;

    ModifyCheckListener(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        view.newMoneyEdit.setEnabled(isChecked);
        if (!isChecked) {
            view.newMoneyEdit.setText("");
        }
    }
}
