package com.wellebex.sdk.core.message.packet.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the query of the credit assets and debts (705).
 */
public class FinanceDebtQuery extends TradePacket {

	public FinanceDebtQuery() {
		super(112, 705);
	}

	public FinanceDebtQuery(byte[] data) {
		super(data);
	}

	public String getDebtAmount() {
		return getString("fin_debit");
	}

	public void setMoneyType(String value) {
		setValue("money_type", value);
	}
}
