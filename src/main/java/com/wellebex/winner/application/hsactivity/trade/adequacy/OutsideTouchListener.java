/*
 * Attached to a TradePopupWindow, it reacts only to ACTION_OUTSIDE events; any other action, such
 * as a press inside the window, does nothing here.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.MotionEvent;
import android.view.View;

final class OutsideTouchListener implements View.OnTouchListener {
	final TradePopupWindow dialog;
	
	OutsideTouchListener(TradePopupWindow window) {
		dialog = window;
	}
	
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// 点击窗口外部时关闭
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			dialog.dismiss();
		}
		// Returning false leaves the event unconsumed for other handlers.
		return false;
	}
}
