package com.wellebex.core.comm.packet.biz.trade.query;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK pledge term and rate query (7785): the terms of a kind or of a
 * number of days, each with its days, name and year rate.
 */
public class PledgeTermQuery extends TradePacket {
	public static final int FUNCTION_ID = 7785;

	public PledgeTermQuery() {
		super(FUNCTION_ID);
	}

	public PledgeTermQuery(byte[] data) {
		super(data);
	}

	public void setStockAccount(String stockAccount) {
		setValue("stock_account", stockAccount);
	}

	public void setQueryType(String queryType) {
		setValue("query_type", queryType);
	}

	public void setKindFilter(String kind) {
		setValue("srp_kind", kind);
	}

	public void setDaysFilter(String days) {
		setValue("srp_kind_days", days);
	}

	public String getTermDays() {
		return getString("srp_kind_days");
	}

	public String getTermName() {
		return getString("term_name");
	}

	public String getRate() {
		return getString("year_rate");
	}
}
