package com.wellebex.sdk.data.packet.base.margin;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of the repay of a short debt with stock held (708) and its answer.
 */
public class RepayStockPacket extends TradePacket {

	public RepayStockPacket() {
		super(112, 708);
	}

	public RepayStockPacket(byte[] data) {
		super(data);
	}

	public String getEntrustNo() {
		return getString("entrust_no");
	}

	public void setAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setContractNo(String value) {
		setValue("contract_no", value);
	}

	public void setSeatNo(String value) {
		setValue("seat_no", value);
	}
}
