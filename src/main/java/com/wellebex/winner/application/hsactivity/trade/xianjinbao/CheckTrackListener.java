/*
 * Sends a TCAgent analytics event on every check box change, but only when the config value
 * talkigdata_enable is "1"; isChecked is ignored, so checking and unchecking log the same event.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.widget.CompoundButton;

import com.wellebex.winner.application.base.AppContextHolder;
import com.tendcloud.tenddata.TCAgent;

final class CheckTrackListener implements CompoundButton.OnCheckedChangeListener {
    final CashRegisterActivity activity;

    CheckTrackListener(CashRegisterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1"))
            TCAgent.onEvent(buttonView.getContext(), "300061", "打勾风险");
    }
}
