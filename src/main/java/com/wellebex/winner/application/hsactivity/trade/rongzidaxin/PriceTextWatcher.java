/*
 * Text watcher on an RZDXTradeBaseActivity input that calls the activity's updatePledgeAmount
 * after every change to the text.
 */
package com.wellebex.winner.application.hsactivity.trade.rongzidaxin;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 借款金额: the shares to pledge follow the amount.
 */
class PriceTextWatcher implements TextWatcher {

    final RZDXTradeBaseActivity activity;

    PriceTextWatcher(RZDXTradeBaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs on every change, including deletions and programmatic setText, so an emptied field
        // also triggers the update.
        activity.updatePledgeAmount();
    }
}
