/*
 * Opens the screen for a tapped shortcut button, passing the trade type, the button's position in
 * the grid and its activity id.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.content.Intent;
import android.view.View;

import com.wellebex.winner.data.trade.TradeMenuItem;
import com.wellebex.winner.util.ActivityNavigator;

final class TradeItemClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;
    final int index;
    final TradeMenuItem item;

    TradeItemClickListener(AbstractGeneralFragment fragment, int index, TradeMenuItem item) {
        this.fragment = fragment;
        this.index = index;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        TradeChildHelper helper = fragment.controller;
        Intent intent = new Intent();
        intent.putExtra("tradeType", helper.tradeType);
        intent.putExtra("index", index);
        intent.putExtra("next_activity_id", item.activityId);
        // Navigation uses the item's activity id, which also travels in the extras as
        // next_activity_id.
        ActivityNavigator.openActivity(helper.fragment.getActivity(), item.activityId, intent);
    }
}
