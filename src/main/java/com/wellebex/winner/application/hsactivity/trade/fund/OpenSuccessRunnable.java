/*
 * Shows an "account opened" alert titled by R.string.ft_kaihu, on the UI thread where
 * FundOpenAccountHandler posts it. Its only button, labelled 确定, closes the activity through
 * OpenSuccessClickListener.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;

import com.wellebex.stockwinner.zxzq.R;

final class OpenSuccessRunnable implements Runnable {
    final FundOpenAccountHandler handler;

    OpenSuccessRunnable(FundOpenAccountHandler handler) {
        this.handler = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new AlertDialog.Builder(this.handler.activity).setTitle(R.string.ft_kaihu).setNegativeButton("确定", new OpenSuccessClickListener(this)).setIcon(android.R.drawable.ic_menu_agenda).setMessage("基金开户成功").show();
    }
}
