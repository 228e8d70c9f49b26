/*
 * Sends a TCAgent analytics event on every focus change of the watched view when the config value
 * talkigdata_enable is "1". hasFocus is not checked, so gaining and losing focus log the same
 * event.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.tendcloud.tenddata.TCAgent;

final class FocusTrackListener implements View.OnFocusChangeListener {
    final TradeAbstractActivity activity;

    FocusTrackListener(TradeAbstractActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1"))
            TCAgent.onEvent(view.getContext(), "300059", "保留金额");
    }
}
