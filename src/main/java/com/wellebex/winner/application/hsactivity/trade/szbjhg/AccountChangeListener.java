/*
 * Fills the buy form from the product row the spinner selects. The spinner's tag holds the
 * RecordSet whose rows are in the same order as the adapter's names, so the selected position is
 * the row index.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;

/**
 * A product chosen by name: its code, trade unit, term, limit and rates show. The products are the
 * spinner's tag, one row per entry.
 */
final class AccountChangeListener implements AdapterView.OnItemSelectedListener {

    final BjhgBuyEntrustView view;

    AccountChangeListener(BjhgBuyEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        RecordSet products = (RecordSet) parent.getTag();
        // Moving the record set's cursor to the chosen row must come before every getString below,
        // since each of them reads the current row.
        products.setIndex(position);
        view.getTextView(EntrustField.code).setText(products.getString("stock_code"));
        view.getTextView(EntrustField.entrustunit).setText(products.getString("entrust_unit"));
        view.getTextView(EntrustField.date).setText(products.getString("term_days"));
        view.getTextView(EntrustField.limitunit).setText(products.getString("limit_balance"));
        view.getTextView(EntrustField.rate).setText(products.getString("expire_year_rate"));
        view.getTextView(EntrustField.rate_row).setText(products.getString("preend_year_rate"));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
