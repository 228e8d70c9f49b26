package com.wellebex.core.comm.packet.body.margin.guarantee;

import com.wellebex.core.comm.packet.body.margin.MarginTradePacket;

/**
 * Stand-in for the maker's SDK packet of a collateral submit, done once confirmed (721).
 */
public class GuaranteeSubmitPacket extends MarginTradePacket {

	public GuaranteeSubmitPacket() {
		super(721);
	}

	public void setBranchNo(String value) {
		setValue("branch_no", value);
	}

	public void setClientId(String value) {
		setValue("client_id", value);
	}

	public void setEntrustAmount(String value) {
		setValue("entrust_amount", value);
	}

	public void setInitDate(String value) {
		setValue("init_date", value);
	}

	public void setOppositeFundAccount(String value) {
		setValue("opposite_fund_account", value);
	}

	public void setPassword(String value) {
		setValue("password", value);
	}

	public void setSessionNo(String value) {
		setValue("session_no", value);
	}
}
