/*
 * Holds the menu item itself rather than copies of its fields, so the function code and title are
 * read from the item at click time and passed to the fragment's controller.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;

import com.wellebex.winner.data.trade.TradeMenuItem;

/**
 * Opens the new-stock entry of the trade menu from its row on the trade home.
 */
final class NewStockClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;
    final TradeMenuItem item;

    NewStockClickListener(AbstractGeneralFragment fragment, TradeMenuItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        fragment.controller.openFunction(item.activityId, item.title);
    }
}
