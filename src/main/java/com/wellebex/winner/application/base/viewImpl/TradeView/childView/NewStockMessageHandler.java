/*
 * Turns the reply to the 355 query into a hint on the owner fragment's mTvNewStockSuccess. The row
 * count is taken as the number of hits: 2 rows give "您有2只中签" and 0 rows give "无中签". Replies with
 * other function ids and errors are ignored.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.os.Message;
import android.view.View;

import com.wellebex.sdk.core.biz.packet.trade.TradeQueryPacket;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

final class NewStockMessageHandler extends BaseCallback {
	final TradeChildHelper owner;

	NewStockMessageHandler(TradeChildHelper helper) {
		owner = helper;
	}

	@Override
	public final void errorResult() {

	}

	@Override
	public final void handleResponse(Message msg) {
		NetworkResponse response = (NetworkResponse) msg.obj;

		// 355: 新股中签查询
		if (response.getFunctionId() == 355) {
			int successCount = new TradeQueryPacket(response.getMessageBody()).getRowCount();

			String msgResult = "";
			if (successCount != 0) {
				msgResult = "您有" + successCount + "只中签";
			} else {
				msgResult = "无中签";
			}

			AbstractGeneralFragment frag = owner.fragment;
			frag.mTvNewStockSuccess.setVisibility(View.VISIBLE);
			frag.mTvNewStockSuccess.setText(msgResult);
		}

	}
}
