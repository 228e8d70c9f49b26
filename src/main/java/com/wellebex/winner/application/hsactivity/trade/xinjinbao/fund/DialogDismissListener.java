/*
 * Provides the click listener for SignChangePresenter's confirmation dialog, which only closes the
 * dialog on the negative button.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final SignChangePresenter owner;

    DialogDismissListener(SignChangePresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Other buttons do nothing here.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            dialog.dismiss();
        }
    }
}
