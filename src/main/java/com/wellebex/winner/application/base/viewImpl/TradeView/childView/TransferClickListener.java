/*
 * Keeps only the fragment; each click forwards to its presenter, read at click time, and nothing
 * is taken from the clicked view.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.view.View;

/**
 * Opens the bank transfer of the account the summary shows.
 */
final class TransferClickListener implements View.OnClickListener {
    final LoginSuccFragment fragment;

    TransferClickListener(LoginSuccFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.presenter.openBankTransfer();
    }
}
