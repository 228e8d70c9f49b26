/*
 * Drives the early-termination entrust screen. onCreateEntrustMain builds the EarlyBackEntrustView
 * and picks its mode from the page's activity id. A REFRESH action sends query 28520, and
 * handleEvent copies the code, name and enable balance of the first row into the page fields.
 * onSubmit sends 28521 with that code and the typed amount, plus the date when the view's
 * earlyBackFlag is set. Any reply that is not 28520 is shown as a toast, then the view resets and
 * the query goes out again. onCreateEntrustMain must run before onSubmit or the entrust reply,
 * because both use entrustView.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.EntrustBusiness;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.WinnerTradeEntrustPage;
import com.wellebex.winner.application.hsactivity.trade.base.callback.EntrustViewActionListener;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustAction;
import com.wellebex.winner.application.hsactivity.trade.base.model.EntrustField;
import com.wellebex.winner.application.hsactivity.trade.items.TradeEntrustMainView;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

/**
 * 提前终止 (1-21-23-4) and 大额预约终止 (1-21-23-5, on a date): the first contract that may end
 * (28520) shows; the amount typed ends at once or on the date (28521).
 */
public class SZBjhgOrderBackBusiness extends EntrustBusiness implements EntrustViewActionListener {
	/**
	 * Set only in onCreateEntrustMain and read by onSubmit and the entrust-reply branch, so it is
	 * null until the main view has been created.
	 */
	private EarlyBackEntrustView entrustView;

	public SZBjhgOrderBackBusiness(WinnerTradeEntrustPage page) {
		super(page);
	}

	@Override
	public void handleEvent(NetworkResponse response) {
		RecordSet result = new RecordSet(response.getMessageBody());
		if (response.getFunctionId() == 28520) {
			// An empty result leaves the fields as they were; when several rows come back, only
			// the first is shown.
			if (result.getRowCount() > 0) {
				result.setIndex(0);
				getEntrustPage().setFieldText(EntrustField.code, result.getString("stock_code"));
				getEntrustPage().setFieldText(EntrustField.name, result.getString("stock_name"));
				getEntrustPage().setFieldText(EntrustField.enable_balance, result.getString("enable_balance"));
			}
		} else {
			// Every function id other than 28520 lands here, so the reply is taken as the answer
			// to the 28521 request and its entrust_no is shown.
			AppUtil.showToast(getContext(), "委托成功，委托编号：" + result.getString("entrust_no"));
			entrustView.onReset();
			// Querying again after the reset puts the next contract that may end back into the
			// fields.
			onEntrustViewAction(EntrustAction.REFRESH);
		}
	}

	@Override
	public TradeEntrustMainView onCreateEntrustMain() {
		entrustView = new EarlyBackEntrustView(getContext());
		entrustView.setEarlyBackMode("1-21-23-5".equals(getEntrustPage().getActivityId()));
		return entrustView;
	}

	@Override
	public void onEntrustViewAction(int action) {
		if (action == EntrustAction.REFRESH) {
			RecordSet query = new RecordSet(28520);
			query.setValue("query_type", "2");
			NetworkManager.sendRequest(query, getHandler());
		}
	}

	@Override
	public void onSubmit() {
		RecordSet entrust = new RecordSet(28521);
		// Type 3 when the view's earlyBackFlag is set and 2 otherwise; only type 3 also carries
		// entrust_date.
		entrust.setValue("entrust_type", entrustView.earlyBackFlag ? "3" : "2");
		entrust.setValue("stock_code", getEntrustPage().getFieldValue(EntrustField.code));
		entrust.setValue("entrust_balance", getEntrustPage().getFieldValue(EntrustField.amount));
		if (entrustView.earlyBackFlag) {
			entrust.setValue("entrust_date", getEntrustPage().getFieldValue(EntrustField.date));
		}
		NetworkManager.sendRequest(entrust, getHandler());
	}
}
