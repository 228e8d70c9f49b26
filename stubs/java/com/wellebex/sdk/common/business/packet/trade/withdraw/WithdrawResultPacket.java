package com.wellebex.sdk.common.business.packet.trade.withdraw;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * Stand-in for the maker's SDK reply to a futures withdraw or close (function 1005).
 */
public class WithdrawResultPacket extends RecordSet {

	public WithdrawResultPacket(byte[] data) {
		super(data);
	}
}
