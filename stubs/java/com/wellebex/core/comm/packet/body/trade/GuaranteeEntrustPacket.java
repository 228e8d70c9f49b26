package com.wellebex.core.comm.packet.body.trade;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK packet of a collateral transfer (717).
 */
public class GuaranteeEntrustPacket extends TradePacket {

	public GuaranteeEntrustPacket() {
		super(112, 717);
	}

	public void setBranchNo(String value) {
		setValue("branch_no", value);
	}

	public void setEntrustAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setEntrustNo(String value) {
		setValue("entrust_no", value);
	}

	public void setFundAccount(String value) {
		setValue("fund_account", value);
	}

	public void setOppositeBranchNo(String value) {
		setValue("opposite_branch_no", value);
	}

	public void setOppositeFundAccount(String value) {
		setValue("opposite_fund_account", value);
	}

	public void setOppositePassword(String value) {
		setValue("opposite_password", value);
	}

	public void setOppositeSeatNo(String value) {
		setValue("opposite_seat_no", value);
	}

	public void setOppositeStockAccount(String value) {
		setValue("opposite_stock_account", value);
	}

	public void setPassword(String value) {
		setValue("password", value);
	}

	public void setSeatNo(String value) {
		setValue("seat_no", value);
	}

	public void setStation(String value) {
		setValue("op_station", value);
	}

	public void setTransferDirection(String value) {
		setValue("transfer_direction", value);
	}
}
