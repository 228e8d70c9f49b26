package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.app.AlertDialog;
import android.view.View;

/**
 * The agreement dialog's button: closes it.
 */
final class DialogDismissListener implements View.OnClickListener {

    final AgreementSignEntrustView view;
    final AlertDialog dialog;

    DialogDismissListener(AgreementSignEntrustView view, AlertDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
