/*
 * Runs the login form. Create reads the two fields and the tradeType extra, which defaults to 1. A
 * tap checks that the account and password are not empty, builds a TradePacket with
 * LOGIN_FUNCTION_ID, and sends it through NetworkManager. The LoginResponseHandler it passes holds
 * this activity and the typed credentials.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;

/**
 * 交易登录 (1-21-1): signs a fund account in for the trade type it was opened with (extra
 * "tradeType", 1 general, 3 margin), then returns to the caller.
 */
public class LoginActivity extends TradeAbstractActivity implements View.OnClickListener {
	public static final int LOGIN_FUNCTION_ID = 200;

	/**
	 * Package-private. LoginResponseHandler reads tradeType and calls back into this activity.
	 */
	EditText accountEdit;
	EditText passwordEdit;
	int tradeType;

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_login_activity);
		accountEdit = (EditText) findViewById(R.id.trade_account);
		passwordEdit = (EditText) findViewById(R.id.password);
		Button loginButton = (Button) findViewById(R.id.trade_login_btn);
		loginButton.setOnClickListener(this);
		tradeType = getIntent().getIntExtra("tradeType", 1);
	}

	@Override
	public void onClick(View v) {
		// The account is trimmed but the password is not, so spaces typed in the password are
		// sent.
		String account = accountEdit.getText().toString().trim();
		String password = passwordEdit.getText().toString();
		if (account.length() == 0) {
			showToast("请输入资金账号");
			return;
		}
		if (password.length() == 0) {
			showToast("请输入交易密码");
			return;
		}
		TradePacket request = new TradePacket(LOGIN_FUNCTION_ID);
		// The same account text is sent under both account_content and fund_account.
		request.setValue("account_content", account);
		request.setValue("fund_account", account);
		request.setValue("password", password);
		request.setValue("trade_type", String.valueOf(tradeType));
		// Shown before sending. The handler dismisses it in both dismissProgress and
		// handleResponse.
		showProgressDialog();
		NetworkManager.sendRequest(request, new LoginResponseHandler(this, account, password));
	}
}
