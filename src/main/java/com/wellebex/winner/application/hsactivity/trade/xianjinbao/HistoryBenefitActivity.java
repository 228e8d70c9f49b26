/*
 * The history-yield screen sets its function id to 7413 on creation. Its override of sendDateQuery
 * then sends that id with ofund_type "m" and the begin and end dates taken from the two date
 * fields, and the reply goes to responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;

/**
 * 历史收益 (1-21-17-3): the daily yields of the cash products between two dates, asked of the
 * yield sub-system as the yield list (EarningRate) asks for today's.
 */
public class HistoryBenefitActivity extends TradeWithDateActivity {

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		// Set after the super call, so this id replaces anything the base class put there.
		functionId = 7413;
	}

	@Override
	protected boolean sendDateQuery() {
		showProgressDialog();
		ActionResult request = new ActionResult(103, functionId);
		request.setValue("ofund_type", "m");
		// The dates go out as text exactly as typed in the two fields, with no parsing or ordering
		// check here.
		request.setValue("begin_date", startDateEditText.getText().toString());
		request.setValue("end_date", endDateEditText.getText().toString());
		NetworkManager.sendRequest(request, responseHandler, "01");
		// Always true once the request is handed to NetworkManager.
		return true;
	}
}
