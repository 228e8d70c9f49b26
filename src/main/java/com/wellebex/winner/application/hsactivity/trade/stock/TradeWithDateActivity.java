/*
 * Ties the list screen's query to a date range. sendQuery is final and always goes to
 * sendDateQuery, which subclasses may override to build their own request. The date layout is
 * looked up after showDateInput has run.
 */
package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;

/**
 * A list screen whose query takes a date range (yyyyMMdd; the last month up to today at first).
 * Tapping a date picks another; the search button sends the query again.
 */
public abstract class TradeWithDateActivity extends TradeAbstractListActivity {
	protected LinearLayout dateInputLayout;

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		showDateInput();
		dateInputLayout = (LinearLayout) findViewById(R.id.date_input);
	}

	/** Sends the query for the dates shown; by default functionId with begin_date and end_date. */
	protected boolean sendDateQuery() {
		// With no functionId set, nothing is sent, no progress dialog appears and false is
		// returned.
		if (functionId == 0) {
			return false;
		}
		showProgressDialog();
		RecordSet request = new RecordSet(functionId);
		// Both dates are sent exactly as the two fields show them.
		request.setValue("begin_date", startDateEditText.getText().toString());
		request.setValue("end_date", endDateEditText.getText().toString());
		NetworkManager.sendRequest(request, responseHandler);
		return true;
	}

	@Override
	protected final boolean sendQuery() {
		return sendDateQuery();
	}
}
