/*
 * On a dialog click, sends a fund cancel request whose reply goes to listHandler, but only when
 * the activity's selected code has a fundsInfo entry; otherwise the click does nothing.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.comm.packet.data.trade.fund.FundCancelPacket;
import com.wellebex.winner.network.NetworkManager;

import java.util.Map;

final class CancelConfirmListener implements DialogInterface.OnClickListener {
	
	final OfCashCancelActivity activity;
	
	CancelConfirmListener(OfCashCancelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		Map<String, String> companyInfo = activity.controller.fundsInfo.get(activity.selectedCode);
		if (companyInfo != null) {
			// Set before sending; CancelDialogListener later reads presenter.newCode to look up
			// the fund company.
			activity.controller.newCode = activity.newCode;
	    	NetworkManager.sendRequest(new FundCancelPacket(), activity.controller.listHandler);
		}
	}
}
