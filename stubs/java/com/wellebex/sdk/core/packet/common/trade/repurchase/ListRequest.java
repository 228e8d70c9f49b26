package com.wellebex.sdk.core.packet.common.trade.repurchase;

import com.wellebex.sdk.core.packet.common.RequestPacket;

/**
 * Stand-in for the maker's SDK list of a repurchase business (702): the agreements of a stock
 * account.
 */
public class ListRequest extends RequestPacket {

	public ListRequest() {
		super(702);
	}
}
