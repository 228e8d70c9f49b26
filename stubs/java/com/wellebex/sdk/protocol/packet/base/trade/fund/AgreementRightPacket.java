package com.wellebex.sdk.protocol.packet.base.trade.fund;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK client right request (207): grants the client the right that a
 * signed agreement stands for.
 */
public class AgreementRightPacket extends TradePacket {

	public AgreementRightPacket() {
		super(207);
	}

	public void setRightTag(String rightTag) {
		setValue("right_tag", rightTag);
	}
}
