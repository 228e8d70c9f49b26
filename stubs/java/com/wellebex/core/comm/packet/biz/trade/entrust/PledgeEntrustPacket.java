package com.wellebex.core.comm.packet.biz.trade.entrust;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK pledge financing entrust (7780). Without an amount it asks what
 * the stock allows (most shares to pledge, most to borrow, buyback money, guarantee ratio); with
 * the amount to borrow it enters the pledge.
 */
public class PledgeEntrustPacket extends TradePacket {
	public static final int FUNCTION_ID = 7780;

	public PledgeEntrustPacket() {
		super(FUNCTION_ID);
	}

	public PledgeEntrustPacket(byte[] data) {
		super(data);
	}

	public void setStockAccount(String stockAccount) {
		setValue("stock_account", stockAccount);
	}

	public void setStockCode(String stockCode) {
		setValue("stock_code", stockCode);
	}

	public void setEntrustType(String entrustType) {
		setValue("entrust_type", entrustType);
	}

	public void setEntrustProp(String entrustProp) {
		setValue("entrust_prop", entrustProp);
	}

	public void setAmount(String amount) {
		setValue("entrust_balance", amount);
	}

	public void setTermValue(String termValue) {
		setValue("term_value", termValue);
	}

	public String getMaxAmount() {
		return getString("max_amount");
	}

	public String getEnableBalance() {
		return getString("enable_balance");
	}

	public String getBackAmount() {
		return getString("back_balance");
	}

	public String getRateValue() {
		return getString("rate_value");
	}
}
