/*
 * Runs a paged list screen for securities-lending target securities, sending
 * CreditStocksObjectRequest with function id 716. It follows the same pattern as the
 * finance-object screen. The code search box is shown only when trade_margin_debt_code_query is
 * "1" or "2". A non-empty code becomes a single-code lookup, and an empty one falls back to
 * paging. After each loaded result, the list is set to four fixed columns.
 */
package com.wellebex.winner.trade.bus.margin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.protocol.common.packet.trade.margin.CreditStocksObjectRequest;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.activity.TradePagingListActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 融券标的证券界面
 */
public class CreditStocksObjectActivity extends TradePagingListActivity {
	private Button searchButton;// 查询按钮
	private EditText codeEditText;// 查询输入框

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_stocklist_activity_support_code_search);
		pageTitle = "1-21-9-3-4";
		functionId = 716;
		super.onWellebexCreate(savedInstanceState);
		String resp = AppContextHolder.getInstance().getConfig()
				.getValue("trade_margin_debt_code_query");
		// Example: config "3" shows the search box on the finance-object screen but not here,
		// while "1" shows it on both.
		if (resp.equals("1") || resp.equals("2")) {
			findViewById(R.id.search_input).setVisibility(View.VISIBLE);
		}
		searchButton = (Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(searchClickListener);
		// The code input uses the startdateET view id from the shared search layout.
		codeEditText = (EditText) findViewById(R.id.startdateET);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.addEditText(codeEditText);
	}

	@Override
	protected final void onResultLoaded(ActionResult actionResult) {
		// The superclass handles the result first, and the fixed-column count is applied after it
		// on every load.
		super.onResultLoaded(actionResult);
		setFixedColumns(4);
	}

	// 有输入时按输入内容查询，否则按分页查询
	@Override
	protected final boolean sendQuery() {
		String code = codeEditText.getText().toString();
		showProgressDialog();
		CreditStocksObjectRequest request = new CreditStocksObjectRequest();
		// A code and paging parameters are never sent together in one request.
		if (!AppUtil.isEmpty(code)) {
			request.setStockCode(code);
		} else {
			setPagingParams(request);
		}
		NetworkManager.sendRequest(request, responseHandler);
		return true;
	}

	// 查询按钮点击
	private View.OnClickListener searchClickListener = new StocksObjectClickListener(
			this);

}
