package com.wellebex.sdk.packet.base.common.trade.adequacy;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK risk level packet (240): sets the client's risk level that a
 * questionnaire scored on the phone.
 */
public class AdequacyRequestPacket extends TradePacket {

	public AdequacyRequestPacket() {
		super(240);
	}

	public AdequacyRequestPacket(byte[] data) {
		super(data);
	}

	public void setResult(String riskLevel) {
		setValue("corp_risk_level", riskLevel);
	}
}
