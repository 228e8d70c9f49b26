package com.wellebex.sdk.core.packet.common.trade.repurchase;

import com.wellebex.sdk.core.packet.common.RequestPacket;

/**
 * Stand-in for the maker's SDK list of a repurchase business (28522; its business function in
 * function_id, 702 the SZ quote repurchase agreement): the agreements of a stock account.
 */
public class ListRequest extends RequestPacket {

	public ListRequest() {
		super(28522);
	}
}
