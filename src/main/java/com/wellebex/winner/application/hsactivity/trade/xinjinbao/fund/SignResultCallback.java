/*
 * Completion callback for the signing flow: once notified, it submits the signature through the
 * FundSignTask and records the action in the operation log.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import com.wellebex.winner.application.hsactivity.trade.adequacy.CompletionCallback;
import com.wellebex.winner.network.NetworkManager;

/**
 * 协议签署回调
 */
final class SignResultCallback implements CompletionCallback {
    final FundSignTask parent;

	SignResultCallback(final FundSignTask parent) {
		this.parent = parent;
	}

	@Override
	public final void onComplete() {
		// submitSign runs before the operation record is sent on parent.handler.
		parent.submitSign();
		NetworkManager.sendOperationLog("信金保(货币基金)业务协议签署", parent.handler);
	}
}
