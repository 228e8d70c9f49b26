/*
 * Sends the cash termination request when the terminate dialog is clicked. The packet is filled
 * from the activity's selection and product fields plus the company captured by the click
 * listener.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.common.packet.data.trade.cash.CashTerminatePacket;
import com.wellebex.winner.network.NetworkManager;

final class TerminateConfirmListener
	implements DialogInterface.OnClickListener
{
    final TerminateClickListener parent;
    final String company;

	TerminateConfirmListener(TerminateClickListener parent, String company)
	{
		this.parent = parent;
		this.company = company;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CashTerminatePacket request = new CashTerminatePacket();
		// selectedCode is read now, at confirm time, while company was fixed when the dialog
		// opened.
		request.setFundCode(parent.activity.selectedCode);
		request.setFundCompany(company);
		request.setProductCode(parent.activity.productCode);
		request.setProductName(parent.activity.productName);
		NetworkManager.sendRequest(request, parent.activity.controller.handler);
	}
}
