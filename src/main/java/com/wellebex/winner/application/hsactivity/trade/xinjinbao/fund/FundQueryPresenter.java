/*
 * Backs the redemption query screen, whose view must implement RedeemView. Its fundListHandler
 * fills companyFunds from the product list. onResponse shows the sellable amount and available
 * balance, or the holdings list, depending on the reply's function id.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Handler;

import com.wellebex.sdk.comm.packet.data.trade.fund.FundHoldQueryPacket;
import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;

import java.util.HashMap;
import java.util.Map;

public final class FundQueryPresenter extends ProductPresenter {
	public Map<String, Map<String, String>> companyFunds;
	public Handler fundListHandler;
	RedeemView redeemView;

	public FundQueryPresenter(BaseView baseView) {
		super(baseView);
		this.companyFunds = new HashMap();
		this.fundListHandler = new FundQueryHandler(this);
		// If the view does not implement RedeemView, this cast throws ClassCastException.
		this.redeemView = ((RedeemView) baseView);
	}

	@Override
	protected final void onResponse(NetworkResponse response) {
		if (response.getFunctionId() == 7472) {
			FundAccountResponse accountResponse = new FundAccountResponse(
					response.getMessageBody());
			this.redeemView.showEnableSell(accountResponse.getString("enable_sell"));
			this.redeemView.showEnableBalance(accountResponse.getEnableBalance());
			// The early return keeps a 7472 reply out of the 7411 check below.
			return;
		}
		if (response.getFunctionId() == 7411) {
			// The holdings reply is passed to the view as a parsed FundHoldQueryPacket.
			this.redeemView
					.showRedeemRequest(new FundHoldQueryPacket(response.getMessageBody()));
		}
	}
}
