/*
 * Handles both buttons of AdequacyWarnDialog: any button other than cancel sends the confirmation
 * log through onPrepare and then calls the dialog's callback onNext, and every click closes the
 * dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

import com.wellebex.stockwinner.zxzq.R;

final class AdequacyWarnClickListener implements View.OnClickListener {
	final AdequacyWarnDialog warnView;
	
	AdequacyWarnClickListener(AdequacyWarnDialog dialog) {
		warnView = dialog;
	}
	
	@Override
	public final void onClick(View v) {
		if (v.getId() != R.id.cancel_btn) {
			warnView.onPrepare();
			if (warnView.callback != null) {
				warnView.callback.onNext();
			}
		}
		warnView.dismiss();
	}
}
