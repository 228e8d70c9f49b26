/*
 * Cancel handler for the subscribe confirmation dialog; it keeps the subscribe activity, but its
 * click performs no action.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

/**
 * 取消委托（认购）
 */
final class SubscribeCancelListener implements DialogInterface.OnClickListener {
	final SubscribeByHandActivity activity;

	SubscribeCancelListener(SubscribeByHandActivity activity) {
		this.activity = activity;

	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

	}
}
