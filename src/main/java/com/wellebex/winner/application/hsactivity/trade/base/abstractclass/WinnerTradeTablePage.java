/*
 * Base table page. sendQuery sends the packet from the AbstractQueryBusiness' onCreatePacket, and
 * network replies go to its handleOtherEvent. Any other business gets neither.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.net.event.NetworkResponse;

/**
 * A page that lists the rows of its business' query (an AbstractQueryBusiness).
 */
public class WinnerTradeTablePage extends AbstractTradePage {

	@Override
	protected void handleEvent(NetworkResponse response) {
		if (business instanceof AbstractQueryBusiness) {
			((AbstractQueryBusiness) business).handleOtherEvent(response);
		}
	}

	/** The rows with the cursor on the one at the position. */
	public ActionResult getRowRecord(int position) {
		// Moves the shared resultData cursor and returns that same object. A later setIndex
		// anywhere moves the record the caller holds.
		resultData.setIndex(position);
		return resultData;
	}

	@Override
	protected boolean sendQuery() {
		// Short-circuits: a business that is not an AbstractQueryBusiness sends nothing and gets
		// false.
		return business instanceof AbstractQueryBusiness && sendQuery(((AbstractQueryBusiness) business).onCreatePacket());
	}
}
