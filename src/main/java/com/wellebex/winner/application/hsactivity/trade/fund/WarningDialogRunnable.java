/*
 * Shows the response's error text in a non-cancelable warning dialog, so the back key cannot close
 * it. The only way out is OK, which runs ClearCacheClickListener to clear session values and
 * finish the activity.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;

final class WarningDialogRunnable implements Runnable {
    final SignStateCallback callback;
    final NetworkResponse response;

    WarningDialogRunnable(SignStateCallback callback, NetworkResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new AlertDialog.Builder(this.callback.checker.activity).setTitle(R.string.dialog_title_waring_defalut).setMessage(this.response.getErrorInfo()).setCancelable(false).setPositiveButton(android.R.string.ok, new ClearCacheClickListener(this)).show();
    }
}
