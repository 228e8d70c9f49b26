/*
 * On a dialog click, asks to open a fund account by sending a request with action "1" for the sign
 * helper's fundCompany, and the reply goes to the helper's handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignTask;
import com.wellebex.winner.network.NetworkManager;

final class GuarantySignConfirmListener implements DialogInterface.OnClickListener {

	final GuarantySignActivity activity;
	
	GuarantySignConfirmListener(GuarantySignActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int whichButton) {
		FundSignTask task = activity.signHelper;
		FundAccountOpenPacket request = new FundAccountOpenPacket();
		request.setAction("1");
		// fundCompany is set by GuarantyItemSelectListener, so it reflects the last fund chosen.
		request.setFundCompany(task.fundCompany);
		NetworkManager.sendRequest(request, task.handler);
	}
}
