/*
 * Asks the agreement-signing view to refresh whenever the account spinner selects an item; when
 * the selection is cleared, nothing happens.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;

/**
 * Another shareholder account: the form is refreshed for it.
 */
final class AccountSelectListener implements AdapterView.OnItemSelectedListener {

    final AgreementSignEntrustView view;

    AccountSelectListener(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // This runs on every selection, including the first one the spinner makes once it is
        // filled.
        view.notifyEntrustViewAction(EntrustAction.REFRESH);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
