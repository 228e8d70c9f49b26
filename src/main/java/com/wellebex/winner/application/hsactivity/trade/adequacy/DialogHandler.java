/*
 * Network callback bound to one TradePopupWindow. Both dispatchEvent and handleResponse first
 * check isShowing, so a reply that arrives after the window is closed is dropped instead of
 * reaching onResponse; network errors do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

final class DialogHandler extends BaseCallback {
	final TradePopupWindow dialog;
	
	DialogHandler(TradePopupWindow window) {
		dialog = window;
	}
	
	@Override
	public final void onNetworkError() {
	}
	
	@Override
	public final void handleResponse(Message message) {
		if (dialog.isShowing()) {
			NetworkResponse response = (NetworkResponse) message.obj;
			dialog.onResponse(response);
		}
	}
	
	@Override
	public final void dispatchEvent(NetworkResponse response) {
		if (dialog.isShowing()) {
			super.dispatchEvent(response);
		}
	}
}
