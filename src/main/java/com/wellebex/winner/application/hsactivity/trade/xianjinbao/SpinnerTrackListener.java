/*
 * Sends the spinner's selection to TCAgent as event 300060 when the config value talkigdata_enable
 * is "1". Only two labels exist, and the position alone picks between them.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.tendcloud.tenddata.TCAgent;

final class SpinnerTrackListener implements AdapterView.OnItemSelectedListener {
    final TradeAbstractActivity activity;

    SpinnerTrackListener(TradeAbstractActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable").equals("1")) {
            // Position 0 logs the first label; every other index logs the second, so positions 1
            // and 5 log the same event.
            if (position == 0) {
                TCAgent.onEvent(view.getContext(), "300060", "正常开放");
            } else {
                TCAgent.onEvent(view.getContext(), "300060", "暂停");
            }
        }
    }

    /**
     * A cleared selection logs nothing.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
