/*
 * Reacts to a fund chosen in the redeem screen's spinner. It records the fund code on the activity
 * and fills the name and exchange fields from the controller's fund map. It then starts two
 * requests: an entrust status query, and a fund detail request answered on the controller's
 * handler.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.view.View;
import android.widget.AdapterView;

import com.wellebex.sdk.common.packet.data.trade.fund.FundDetailPacket;
import com.wellebex.winner.network.NetworkManager;

/**
 * 基金下拉框选择事件
 */
final class RedeemItemSelectedListener implements
		AdapterView.OnItemSelectedListener {
	final RedeemByHandActivity parent;

	RedeemItemSelectedListener(RedeemByHandActivity parent) {
		this.parent = parent;
	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// The parameter named parent is the AdapterView, while this.parent is the activity; the
		// adapter item is the fund code used as the key into funds.
		this.parent.fundCode = (String) parent.getAdapter().getItem(position);

		String bank = this.parent.controller.funds.get(this.parent.fundCode)
				.get("exchange_name");
		String name = this.parent.controller.funds.get(this.parent.fundCode)
				.get("fund_name"); // 基金名
		// Both the status query and the detail request below need the fund company.
		String company = this.parent.controller.funds
				.get(this.parent.fundCode).get("fund_company");

		this.parent.productNameEdit.setText(name);
		// The exchange name, not the company, is shown in companyEdit.
		this.parent.companyEdit.setText(bank);

		this.parent.controller.queryEntrustStatus(this.parent.fundCode,
				company);

		FundDetailPacket packet = new FundDetailPacket();
		packet.setFundCode(this.parent.fundCode);
		packet.setFundCompany(company);
		packet.setQueryFlag("!");
		packet.setRequestNum("98");
		NetworkManager.sendRequest(packet, this.parent.controller.handler);
	}

	@Override
	public final void onNothingSelected(AdapterView<?> arg0) {

	}

}
