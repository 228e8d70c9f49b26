/*
 * Handles the signing confirmation dialog: only the positive button sends an empty
 * FundSignAccountPacket account query on the task's accountHandler; other buttons do nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.content.DialogInterface;

import com.wellebex.sdk.common.packet.data.trade.fund.FundSignAccountPacket;
import com.wellebex.winner.network.NetworkManager;

/**
 * 签名协议
 */
final class SignConfirmListener implements DialogInterface.OnClickListener {
	final FundSignTask parent;

	SignConfirmListener(FundSignTask parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			FundSignAccountPacket recordSet = new FundSignAccountPacket();
			NetworkManager.sendRequest(recordSet, parent.accountHandler);
		}
	}
}
