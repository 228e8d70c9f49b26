/*
 * Lays the groundwork shared by the fund entrust screens. A subclass sets its layout and then
 * calls onWellebexCreate, which finds the code, name and amount views and watches the code field
 * for six digits. Every answer sent to fundHandler is parsed into a RecordSet and passed to
 * onFundAnswer with its function id. That method keeps the fund's fields and the account list that
 * hasFundAccount later searches. Subclasses override onFundAnswer, call super first and then
 * handle their own ids.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Bundle;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.base.watcher.CodeTextWatcher;
import com.wellebex.winner.application.hsactivity.base.watcher.LengthTextWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.util.BaseCallback;

/**
 * The base of a fund entrust screen: a 6-digit fund code looks the fund up (7413, its name then
 * shows) and the client's fund accounts (7414). Answers to the screen's own requests go to
 * fundHandler too and on to onFundAnswer.
 */
public abstract class AbstractFundActivity extends TradeAbstractActivity {
	EditText fundCodeEdit;
	EditText amountEdit;
	private TextView fundNameText;
	String fundName;
	String fundCompany;
	String fundRiskLevel;
	String fundRiskType;
	String fundStatus;
	/** The client's fund accounts, one row per fund company. */
	RecordSet fundAccounts;

	/**
	 * Shared by the lookups and the subclass requests; it closes the progress dialog before
	 * parsing, so each request sent here is expected to have shown one.
	 */
	final BaseCallback fundHandler = new BaseCallback() {
		@Override
		public void dismissProgress() {
			dismissProgressDialog();
		}

		@Override
		public void onSuccess(Message message) {
			dismissProgressDialog();
			NetworkResponse response = (NetworkResponse) message.obj;
			onFundAnswer(response.getFunctionId(), new RecordSet(response.getMessageBody()));
		}
	};

	/** Forgets the fund shown. */
	void clearFundInfo() {
		fundNameText.setText("");
	}

	/** Whether the client has a fund account at the fund's company. */
	final boolean hasFundAccount() {
		// Moves the accounts cursor as it goes. It returns false while the 7414 answer hasn't
		// arrived (fundAccounts null) or when fundCompany is null, since equals(null) is false.
		for (int i = 0; fundAccounts != null && i < fundAccounts.getRowCount(); i++) {
			fundAccounts.setIndex(i);
			if (fundAccounts.getString("fund_company").equals(fundCompany)) {
				return true;
			}
		}
		return false;
	}

	/** The answers to the fund lookups and to the screen's own requests. */
	protected void onFundAnswer(int functionId, RecordSet result) {
		if (functionId == 7414) {
			fundAccounts = result;
		} else if (functionId == 7413) {
			// An empty lookup leaves the previously found fund's fields in place; only the toast
			// shows.
			if (result.getRowCount() == 0) {
				showToast(R.string.nullsuchfund);
				return;
			}
			fundName = result.getString("fund_name");
			fundCompany = result.getString("fund_company");
			fundRiskLevel = result.getString("fund_risklevel");
			fundRiskType = result.getString("ofund_type");
			fundStatus = result.getString("fund_status");
			fundNameText.setText(fundName);
		}
	}

	/** Called with a full fund code before it is looked up. */
	void onFundCodeEntered(String fundCode) {
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The subclass must have set its content view first, or these lookups return null.
		fundCodeEdit = (EditText) findViewById(R.id.fund_code);
		fundNameText = (TextView) findViewById(R.id.fund_name);
		amountEdit = (EditText) findViewById(R.id.entrust_amount);
		CodeTextWatcher watcher = new CodeTextWatcher(LengthTextWatcher.TYPE_DIGITS, 6);
		watcher.setCodeChangedListener(new FundCodeInputListener(this)::onCodeInput);
		fundCodeEdit.addTextChangedListener(watcher);
	}
}
