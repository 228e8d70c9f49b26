/*
 * Click listener that closes its TradePopupWindow on any click, whichever view was tapped.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final TradePopupWindow dialog;
	
	DismissClickListener(TradePopupWindow window) {
		dialog = window;
	}
	
	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
