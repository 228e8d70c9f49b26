/*
 * Enables the protocol popup's confirm button when its countdown finishes, so confirming waits for
 * the freeze time set in the popup's view setup.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import com.wellebex.winner.application.hsactivity.countdown.CountdownCallback;

final class ProtocolCountdownListener implements CountdownCallback {
	final ProtocolPopupWindow owner;

	ProtocolCountdownListener(ProtocolPopupWindow protocolPopupWindow) {
		owner = protocolPopupWindow;
	}

	@Override
	public final void onFinish() {
		owner.confirmButton.setEnabled(true);
	}
}
