package com.wellebex.sdk.core.packet.common;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK request of a business: the business function it is for
 * (function_id) and the stock account.
 */
public class RequestPacket extends TradePacket {

	public RequestPacket(int functionId) {
		super(functionId);
	}

	public void setFunctionId(String functionId) {
		setValue("function_id", functionId);
	}

	public void setStockAccount(String stockAccount) {
		setValue("stock_account", stockAccount);
	}
}
