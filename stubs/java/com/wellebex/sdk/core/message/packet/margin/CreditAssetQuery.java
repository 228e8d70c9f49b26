package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the short debt of a stock (722).
 */
public class CreditAssetQuery extends TradePacket {

	public CreditAssetQuery() {
		super(112, 722);
	}

	public CreditAssetQuery(byte[] data) {
		super(data);
	}

	public String getDebtAmount() {
		return getString("debt_amount");
	}

	public void setExchangeType(String value) {
		setValue("exchange_type", value);
	}

	public void setMoneyType(String value) {
		setValue("money_type", value);
	}

	public void setStockAccount(String value) {
		setValue("stock_account", value);
	}

	public void setStockCode(String value) {
		setValue("stock_code", value);
	}
}
