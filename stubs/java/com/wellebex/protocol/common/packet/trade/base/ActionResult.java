package com.wellebex.protocol.common.packet.trade.base;

import com.wellebex.sdk.common.busi.packet.RecordSet;

/**
 * Stand-in for the maker's SDK action result: a record set sent as a request or read as a reply.
 */
public class ActionResult extends RecordSet {

	public ActionResult() {
	}

	public ActionResult(int systemNo, int functionId) {
		super(systemNo, functionId);
	}

	public ActionResult(byte[] data) {
		super(data);
	}
}
