/*
 * When the dialog button is pressed, shows the progress dialog and sends a reserve position set
 * packet that was built before the dialog opened. The reply goes to activity.handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.common.business.packet.trade.cash.ReservePositionSetPacket;
import com.wellebex.winner.network.NetworkManager;

final class FundsReserveConfirmListener
		implements DialogInterface.OnClickListener
{
	final FundsReservePositionSetActivity activity;

	final ReservePositionSetPacket request;

	FundsReserveConfirmListener(FundsReservePositionSetActivity activity, ReservePositionSetPacket reserveRequest)
	{
		this.activity = activity;
		request = reserveRequest;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		activity.showProgressDialog();
		// The same packet object is sent on every press, so it carries whatever was captured when
		// this listener was built.
		NetworkManager.sendRequest(request, activity.handler);
	}
}
