/*
 * Asks for the client's account info and the fund company list at once, then lets the client open
 * an account at the company picked in the spinner. openAccount reads the company from listQuery at
 * the spinner's position. All answers go to one FundOpenAccountHandler. A failed opening is shown
 * through the managed dialog DIALOG_OPEN_FAILED, whose text comes from warningDialogMessage.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.trade.fund.FundAccountOpenPacket;
import com.wellebex.sdk.core.packet.biz.trade.account.AccountInfoQuery;
import com.wellebex.sdk.core.packet.biz.trade.fund.FundListQuery;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;

/**
 * 基金账户开户 (1-21-15-7): the form shows the client's account (415) and the fund companies
 * (7417); the button opens a fund account at the company chosen (7418).
 */
public class FundEtcContractAccountOpenActivity extends TradeAbstractActivity {
	/** The id of the dialog that shows why an opening failed. */
	static final int DIALOG_OPEN_FAILED = 3;

	EditText accountNameEdit;
	EditText fundCompanyEdit;
	EditText fundCodeEdit;
	EditText amountEdit;
	EditText navEdit;
	Spinner listSpinner;
	AccountInfoQuery clientInfo;
	FundListQuery listQuery;
	String warningDialogMessage;
	/**
	 * Receives the answers to all three requests this screen sends.
	 */
	private final FundOpenAccountHandler handler = new FundOpenAccountHandler(this);

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// Android builds a managed dialog once and reuses it, so the message set here only counts
		// for its first showing.
		if (id == DIALOG_OPEN_FAILED) {
			return new AlertDialog.Builder(this).setTitle(R.string.ft_kaihu).setMessage(warningDialogMessage)
					.setPositiveButton("确定", null).create();
		}
		return super.onCreateDialog(id, args);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		super.onPrepareDialog(id, dialog, args);
		// Puts the current warningDialogMessage in on every showing, so a reused dialog never
		// shows an earlier reason.
		if (id == DIALOG_OPEN_FAILED) {
			((AlertDialog) dialog).setMessage(warningDialogMessage);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_open_account_activity);
		accountNameEdit = (EditText) findViewById(R.id.et_account_name);
		fundCompanyEdit = (EditText) findViewById(R.id.fund_company);
		fundCodeEdit = (EditText) findViewById(R.id.fund_code);
		amountEdit = (EditText) findViewById(R.id.amount);
		navEdit = (EditText) findViewById(R.id.nav);
		listSpinner = (Spinner) findViewById(R.id.spinner1);
		findViewById(R.id.ok_btn).setOnClickListener(new OpenAccountClickListener(this));
		// One progress dialog covers both requests below.
		showProgressDialog();
		NetworkManager.sendRequest(new AccountInfoQuery(), handler);
		NetworkManager.sendRequest(new FundListQuery(), handler);
	}

	/** Opens a fund account at the company chosen in the list. */
	final void openAccount() {
		// Covers both a list not yet loaded and a spinner with nothing selected, whose position is
		// then -1.
		if (listQuery == null || listSpinner.getSelectedItemPosition() < 0) {
			showToast("请选择开户基金公司");
			return;
		}
		// Uses the spinner position as the row of listQuery, so the spinner must list the
		// companies in the same order.
		listQuery.setIndex(listSpinner.getSelectedItemPosition());
		FundAccountOpenPacket request = new FundAccountOpenPacket();
		request.setAction("1");
		request.setFundCompany(listQuery.getString("fund_company"));
		showProgressDialog();
		NetworkManager.sendRequest(request, handler);
	}
}
