/*
 * Ends the user's cash-fund agreement. Creation binds the views and asks
 * ContractTerminatePresenter for the account. showRequestData checks the agreement, keeps its
 * product code and name, and queries the fund. showResponse fills the product spinner, showStatus
 * writes the registration state, and showLoading disables the cancel button.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.ContractTerminatePresenter;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.LoadingView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 货币基金解除签约
 */
public class TerminateSignActivity extends XJBAbstractActivity implements LoadingView {
	private Button cancelButton;
	private Spinner productCodeSpinner;
	EditText productNameEdit;
	EditText companyEdit;
	private EditText registerStateEdit;
	ContractTerminatePresenter controller;
	String selectedCode;
	/**
	 * Set from the agreement only when it passes the filter check; otherwise both stay null.
	 */
	String productCode;
	String productName;

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.xinjb_terminate_sign);
		controller = new ContractTerminatePresenter(this);
		controller.queryAccount();
		productCodeSpinner = (Spinner) findViewById(R.id.product_code);
		productNameEdit = (EditText) findViewById(R.id.product_name);
		registerStateEdit = (EditText) findViewById(R.id.register_state);
		companyEdit = (EditText) findViewById(R.id.register_company);
		cancelButton = (Button) findViewById(R.id.cancel_agreement_btn);
		productCodeSpinner.setOnItemSelectedListener(new TerminateItemSelectedListener(this));
		productCodeSpinner.setAdapter(adapter);
		cancelButton.setOnClickListener(new TerminateClickListener(this));
	}

	@Override
	public void showLoading() {
		cancelButton.setEnabled(false);
	}

	@Override
	public void showRequestData(RecordSet response) {
		super.showRequestData(response);
		AgreementStatusResponse data = (AgreementStatusResponse)response;
		if (data.getRowCount() > 0) {
			String accountStatus = response.getString("ofcashacct_status");
			if (accountStatus.equals("0")) {
				// A signed fund outside credit_codes_filter gets a toast and an unclickable cancel
				// button, and the method returns before the product details are stored or the fund
				// is queried.
				if (!AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(data.getSignedFundCode())) {
					AppUtil.showToast(this, "您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
					cancelButton.setClickable(false);
					return;
				}
			
				String code = response.getString("fund_code");
				String company = response.getString("fund_company");
				productCode = data.getProductCode();
				productName = data.getProductName();
				controller.queryFund(code,company,controller.fundListHandler);
			}
			else {
				showNoSignProduct();
			}
		}else {
			showNoSignProduct();
		}
	}

	@Override
	public void showResponse(NetworkResponse response) {
		super.showResponse(response);
		adapter.clear();
		// Unlike the redeem and subscribe screens, every response refills the list without
		// checking its function id.
		RecordSet set = new RecordSet(response.getMessageBody());
		for (int i = 0; i < set.getRowCount(); i++) {
			set.setIndex(i);
			adapter.add(set.getString("fund_code"));
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showStatus(String status) {
		registerStateEdit.setText(status);
	}

	@Override
	public void showError(String error) {
		// Errors appear only as a toast, with no dialog and no call to the parent.
		AppUtil.showToast(this, error);
	}
}
