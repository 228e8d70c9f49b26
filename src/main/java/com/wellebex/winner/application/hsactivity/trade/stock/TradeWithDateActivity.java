package com.wellebex.winner.application.hsactivity.trade.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractListActivity;
import com.wellebex.winner.network.NetworkManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A list screen whose query takes a date range (yyyyMMdd; the last month up to today at first).
 * Tapping a date picks another; the search button sends the query again.
 */
public abstract class TradeWithDateActivity extends TradeAbstractListActivity implements View.OnClickListener {
	protected LinearLayout dateInputLayout;
	protected EditText endDateEditText;
	protected EditText startDateEditText;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.trade_histroy_search) {
			sendQuery();
		} else {
			dateEditText = (EditText) v;
			showDialog(DIALOG_DATE);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		dateInputLayout = (LinearLayout) findViewById(R.id.date_input);
		dateInputLayout.setVisibility(View.VISIBLE);
		startDateEditText = (EditText) findViewById(R.id.startdateET);
		endDateEditText = (EditText) findViewById(R.id.enddateET);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
		Calendar date = Calendar.getInstance();
		endDateEditText.setText(format.format(date.getTime()));
		date.add(Calendar.MONTH, -1);
		startDateEditText.setText(format.format(date.getTime()));
		startDateEditText.setOnClickListener(this);
		endDateEditText.setOnClickListener(this);
		findViewById(R.id.trade_histroy_search).setOnClickListener(this);
	}

	/** Sends the query for the dates shown; by default functionId with begin_date and end_date. */
	protected boolean sendDateQuery() {
		if (functionId == 0) {
			return false;
		}
		showProgressDialog();
		RecordSet request = new RecordSet(functionId);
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
