/*
 * Handles replies for a FundSignTask's account check and fund list. A 7414 reply with account rows
 * stores the protocol version and type on the task and sends the 271 agreement query. A 28494
 * reply rebuilds the task's fundInfoCache from every row and passes the raw response to the view.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.packet.data.trade.fund.FundSignAccountPacket;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 基金列表回调
 */
final class FundListHandler extends BaseCallback {

	final FundSignTask parent;

	FundListHandler(FundSignTask parent) {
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
		if (response.getFunctionId() == 7414) {
			FundSignAccountPacket entity = new FundSignAccountPacket(data);
			// With no account rows, opening an account is offered and no agreement query is sent.
			if (entity.getRowCount() == 0) {
				parent.host.confirmOpenAccount();
			} else {
				parent.protocolVersion = entity.getProtocolVersion();
				parent.protocolType = entity.getProtocolType();

				// 协议查询
				RecordSet rs = new RecordSet(103, 271);
				rs.setValue("agree_type", "m");
				NetworkManager.sendRequest(rs, parent.accountHandler);
			}

		} else if (response.getFunctionId() == 28494) { // 基金查询
			RecordSet ar = new RecordSet(data);
			// Unlike CreditQueryHandler, no whitelist or title-row skipping applies; each row is
			// cached, and a repeated fund_code keeps the later row's values.
			parent.fundInfoCache.clear();

			// 基金对应名称
			if (ar.getRowCount() > 0) {
				for (int i = 0; i < ar.getRowCount(); i++) {
					ar.setIndex(i);
					Map<String, String> map = new HashMap<String, String>();
					map.put("0", ar.getString("fund_name"));
					map.put("1", ar.getString("fund_company"));
					parent.fundInfoCache.put(ar.getString("fund_code"), map);
				}
			}

			// The view gets the whole response even when it holds no rows, after the cache has
			// been emptied.
			parent.host.showResponse(response);
		}
	}

}
