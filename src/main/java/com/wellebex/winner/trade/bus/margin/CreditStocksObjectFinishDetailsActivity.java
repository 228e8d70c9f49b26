/*
 * Shows a date-ranged list of securities-lending debt details, sending StockDebtDetailQuery with
 * function id 706. At creation the intent fixes whether query type "0" or "1" is sent. The config
 * switch margin_stockdebit_detail is read both at creation and on every query. It controls whether
 * the date inputs are shown and whether the dates go on the request.
 */
package com.wellebex.winner.trade.bus.margin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.wellebex.sdk.core.message.packet.margin.StockDebtDetailQuery;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.stock.TradeWithDateActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;

/**
 * 融券明细查询界面
 */
public class CreditStocksObjectFinishDetailsActivity extends
		TradeWithDateActivity {
	/**
	 * Set once in onWellebexCreate and read by every sendDateQuery.
	 */
	private boolean closeFlag = false;

	private static boolean isStockDebitDetailEnabled() {

		boolean isValid;
		// Only a config value of exactly 1 enables date filtering; 0 and every other integer give
		// false.
		int val = AppContextHolder.getInstance().getConfig()
				.getInt("margin_stockdebit_detail");
		switch (val) {
		case 0:
			isValid = false;
			break;
		case 1:
			isValid = true;
			break;
		default:
			isValid = false;
			break;
		}
		return isValid;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity);
		Intent intent = getIntent();
		// Read from the "rqwlj" intent extra (融券未了结), else true when opened for 1-21-9-3-10.
		// True sends query type "0" (open contracts); false sends "1" (closed ones).
		closeFlag = intent.getBooleanExtra("rqwlj", "1-21-9-3-10".equals(intent.getStringExtra("next_activity_id")));
		pageTitle = "1-21-9-3-5";
		super.onWellebexCreate(savedInstanceState);
		// functionId is assigned only after super.onWellebexCreate returns, so the superclass sees
		// the earlier value during creation.
		functionId = 706;
		if (!isStockDebitDetailEnabled()) {
			((ViewGroup) findViewById(R.id.date_input)).setVisibility(View.GONE);
		}
	}

	// 开始请求
	@Override
	protected final boolean sendDateQuery() {
		showProgressDialog();
		String startDate = startDateEditText.getText().toString();
		String endDate = endDateEditText.getText().toString();

		StockDebtDetailQuery request = new StockDebtDetailQuery();
		if (isStockDebitDetailEnabled()) {
			request.setBeginDate(startDate);
			// Besides setBeginDate, the start date is also stored directly under the key
			// begin_date.
			request.setValue("begin_date", startDate);
			request.setEndDate(endDate);
		}
		// Example: opening with rqwlj=true sends "0". Opening with neither the extra nor the id
		// 1-21-9-3-10 sends "1".
		if (closeFlag) {
			request.setQueryType("0");
		} else {
			request.setQueryType("1");
		}
		NetworkManager.sendRequest(request, responseHandler);
		return true;
	}
}
