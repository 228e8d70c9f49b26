/*
 * Click handler for a service row: the function code and title are fixed when the row is bound,
 * and each click passes them to the fragment's controller, read at click time.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;

/**
 * Opens the function of a service row of the trade home under the row's title.
 */
final class ColumnClickListener implements View.OnClickListener {
    final AbstractGeneralFragment fragment;
    final String activityId;
    final String title;

    ColumnClickListener(AbstractGeneralFragment fragment, String activityId, String title) {
        this.fragment = fragment;
        this.activityId = activityId;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        fragment.controller.openFunction(activityId, title);
    }
}
