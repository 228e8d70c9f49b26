package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.comm.packet.data.trade.fund.FundCancelPacket;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignPresenter;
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
		// Nothing is sent when the chosen code is not in fundsInfo.
		if (companyInfo != null) {
			String companyCode = companyInfo.get("0");
			// CancelDialogListener later reads availableFunds with this value, so it must be set
			// before that dialog runs.
			activity.controller.fundCode2 = activity.selectedName;
			FundSignPresenter presenter1 = activity.controller;
			String selectedName = activity.selectedName;
			String amount = activity.getAmount();
	    	// The reply goes to listHandler, not tradeHandler.
	    	NetworkManager.sendRequest(new FundCancelPacket(), presenter1.listHandler);
		}
	}
}
