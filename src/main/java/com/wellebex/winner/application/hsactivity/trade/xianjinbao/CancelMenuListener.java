/*
 * Click handler for the 注销 button. It dismisses the activity's row popup, then calls the
 * activity's cancel for the selected row.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.view.View;

/**
 * 注销 on a row's popup: closes the popup and asks whether to cancel the selected product.
 */
final class CancelMenuListener implements View.OnClickListener {
	final CashQueryActivity activity;

	CancelMenuListener(CashQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Dismisses the popup first, so it is gone before whatever cancel opens.
		activity.popupWindow.dismiss();
		activity.cancel();
	}
}
