/*
 * Cancel handler for the signing dialog; it keeps the FundSignTask, but its click performs no
 * action.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;

/**
 * 取消签名
 */
final class SignCancelListener implements DialogInterface.OnClickListener {
	final FundSignTask parent;

	SignCancelListener(FundSignTask parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {

	}
}
