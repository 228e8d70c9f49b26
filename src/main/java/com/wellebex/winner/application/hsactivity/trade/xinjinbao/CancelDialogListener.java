/*
 * Handles a dialog click on the cancel screen by sending a fund account open request with action
 * "1" for the fund company of the presenter's newCode.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignPresenter;
import com.wellebex.winner.network.NetworkManager;

final class CancelDialogListener implements
		android.content.DialogInterface.OnClickListener {

	final OfCashCancelActivity activity;
	
	CancelDialogListener(OfCashCancelActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {
    	// Relies on newCode having been set by CancelConfirmListener, and on its availableFunds
    	// entry "1" holding the fund company.
    	FundSignPresenter presenter = activity.controller;
		String company = presenter.availableFunds.get(presenter.newCode).get("1");
		FundAccountOpenPacket request = new FundAccountOpenPacket();
		// The action is the fixed string "1", the same value GuarantySignConfirmListener uses for
		// this request type.
		request.setAction("1");
		request.setFundCompany(company);
		// The reply goes to handler, not to the listHandler that receives the cancel request's
		// reply.
		NetworkManager.sendRequest(request, presenter.handler);
	}
}
