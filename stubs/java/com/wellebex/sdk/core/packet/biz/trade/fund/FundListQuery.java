package com.wellebex.sdk.core.packet.biz.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK fund company list (7417): the companies at which a fund account
 * can be opened, one row each.
 */
public class FundListQuery extends TradePacket {

	public FundListQuery() {
		super(7417);
	}

	public FundListQuery(byte[] data) {
		super(data);
	}

	public String getItemName() {
		return getString("company_name");
	}
}
