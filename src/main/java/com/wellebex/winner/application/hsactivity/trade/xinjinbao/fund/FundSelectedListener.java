/*
 * Stores the fund code picked in a spinner on the product presenter.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.view.View;
import android.widget.AdapterView;

final class FundSelectedListener implements
        AdapterView.OnItemSelectedListener {
    final ProductPresenter parent;

    FundSelectedListener(ProductPresenter parent) {
        this.parent = parent;
    }

    /**
     * The item is read from the presenter's fundAdapter, not the AdapterView's, so both must list
     * the same codes in the same order, and fundAdapter must be set first.
     */
    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view,
                                     int position, long id) {

        // 基金代码
        parent.fundCode = parent.fundAdapter.getItem(position);

    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
