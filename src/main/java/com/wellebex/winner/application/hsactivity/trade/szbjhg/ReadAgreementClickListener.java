/*
 * Shows the agreement whose index in the view's agreements list equals the clicked button's id,
 * passing that entry's first and second elements to showAgreement.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.view.View;

/**
 * 阅读: the agreement of the button (its id is its index) is shown.
 */
final class ReadAgreementClickListener implements View.OnClickListener {

    final AgreementSignEntrustView view;

    ReadAgreementClickListener(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        String[] agreement = view.agreements.get(v.getId());
        view.showAgreement(agreement[0], agreement[1]);
    }
}
