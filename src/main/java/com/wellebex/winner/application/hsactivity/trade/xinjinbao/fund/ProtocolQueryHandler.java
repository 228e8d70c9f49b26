/*
 * Reply handler for a FundSignTask that acts only on function id 7413, building a
 * FundProtocolPacket from the message body; other ids and non-NetworkResponse messages are
 * ignored.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.packet.data.trade.fund.FundProtocolPacket;
import com.wellebex.winner.util.BaseCallback;

final class ProtocolQueryHandler extends BaseCallback {

	final FundSignTask parent;

	ProtocolQueryHandler(FundSignTask parent) {
		super();
		this.parent = parent;
	}

	@Override
	public final void onStart() {

	}

	@Override
	public final void handleResponse(final Message message) {
		if (!(message.obj instanceof NetworkResponse)) {
			return;
		}
		final NetworkResponse response = (NetworkResponse) message.obj;
		final byte[] data = response.getMessageBody();

		if (response.getFunctionId() == 7413) {
			new FundProtocolPacket(data);
		}
	}
}
