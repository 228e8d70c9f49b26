/*
 * Shows the user's current cash-product agreement and lets them switch it to another allowed fund.
 * Creation binds the views and asks FundSignPresenter for the account. showRequestData checks the
 * agreement and queries its fund, and showResponse refills the inherited adapter with fund codes
 * and then asks for the fund list. showFundList fills the second spinner with the offered codes.
 * The signable flag, set during the agreement check, decides whether that second list is filled,
 * so the check only blocks it if the agreement answer is handled before the fund list arrives.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.items.TradeQueryListView;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSignPresenter;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.SubscribeView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.Map;

/**新金保产品签约变更页面
 */
public class OfCashCancelActivity extends XJBAbstractActivity implements SubscribeView {
	/**
	 * This adapter holds only the codes offered for the change; the inherited adapter holds the
	 * signed codes.
	 */
	private ArrayAdapter<String> allowProductAdapter;
	private Spinner productCodeSpinner;
	private Spinner allowProductCodeSpinner;
	EditText productNameEdit;
	EditText allowProductNameEdit;
	private EditText balanceEdit;
	private Button changeSignButton;
	FundSignPresenter controller;
	/**
	 * Starts true and turns false only when the signed fund is not covered by credit_codes_filter.
	 * Nothing here resets it, so once false the offered list stays empty for the rest of the
	 * screen's life.
	 */
	private boolean signable = true;
	/**
	 * Package-private, like the edits and controller, so classes in this package, such as the
	 * listeners built with this activity, can reach them.
	 */
	String selectedCode;
	String newCode;

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.xinjb_ofcash_cancel);
		controller = new FundSignPresenter(this);
		// The answer comes back through the show methods below, which write into the views bound
		// next.
		controller.queryAccount();
		productCodeSpinner = (Spinner) findViewById(R.id.signed_product_code);
		productNameEdit = (EditText) findViewById(R.id.signed_product_name);
		allowProductCodeSpinner = (Spinner) findViewById(R.id.allow_signed_product_code);
		allowProductNameEdit = (EditText) findViewById(R.id.allow_signed_product_name);
		balanceEdit = (EditText) findViewById(R.id.ofcash_balance);
		changeSignButton = (Button) findViewById(R.id.change_sign_btn);
		fundListView = (TradeQueryListView) findViewById(R.id.listView);
		fundListView.init();
		productCodeSpinner.setAdapter(adapter);
		productCodeSpinner.setOnItemSelectedListener(productSelectedListener);
		allowProductAdapter = createAdapter();
		allowProductCodeSpinner.setAdapter(allowProductAdapter);
		allowProductCodeSpinner.setOnItemSelectedListener(productCompanyListener);
		changeSignButton.setOnClickListener(changeSignClickListener);
	}

	/**
	 * These listeners are created with the activity during construction, but are attached to their
	 * views only in onWellebexCreate.
	 */
	private AdapterView.OnItemSelectedListener productSelectedListener = new CancelFundSelectListener(this);

	private AdapterView.OnItemSelectedListener productCompanyListener = new CancelCompanySelectListener(this);

	private View.OnClickListener changeSignClickListener = new CancelClickListener(this);

	private TradeQueryListView fundListView;

	@Override
	public String getAmount() {
		return this.balanceEdit.getText().toString();
	}

	@Override
	public void showResponse(NetworkResponse response) {
		super.showResponse(response);
		// Each response replaces the whole code list with the body's fund_code column, row by row;
		// an empty body leaves the spinner empty.
		adapter.clear();
		RecordSet set = new RecordSet(response.getMessageBody());
		for (int i = 0; i < set.getRowCount(); i++) {
			set.setIndex(i);
			adapter.add(set.getString("fund_code"));
		}
		adapter.notifyDataSetChanged();
		// The products offered leave out the one signed, in fundsInfo from now on.
		FundSignPresenter.requestFundList(controller.listHandler);
	}

	@Override
	public void showRequestData(RecordSet data) {
		super.showRequestData(data);
		AgreementStatusResponse response = (AgreementStatusResponse) data;
		// Only a non-empty answer with status "0" counts as an active agreement; every other case
		// goes to showNoSignProduct.
		if (response.getRowCount() > 0) {
			String status = data.getString("ofcashacct_status");
			String balance = data.getString("ofcash_balance");
			if (status.equals("0")) {
				String code = data.getString("fund_code");
				String company = data.getString("fund_company");
				// If the configured credit_codes_filter value contains the signed fund code, the
				// balance is shown and the fund details are queried with flowHandler. Otherwise
				// the change button is made unclickable and the other-product message is shown.
				if (AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(response.getSignedFundCode())) {
					balanceEdit.setText(balance);
					controller.queryFund(code,company,controller.flowHandler);
				}else{
					signable = false;
					changeSignButton.setClickable(false);
					showError("您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
				}
			}else {
				showNoSignProduct();
			}
		} else {
			showNoSignProduct();
		}
	}

	@Override
	public void showRequestData(ActionResult result) {
		fundListView.setData(result);
	}

	@Override
	public void showFundList(Map<String, Map<String, String>> fundInfos) {
		super.showFundList(fundInfos);
		// Offered codes are the keys of fundInfos, added in the map's iteration order; nothing is
		// cleared first, so every call appends its keys.
		if (signable){
			for (Map.Entry<String,Map<String,String>> entry : fundInfos.entrySet()){
				allowProductAdapter.add(entry.getKey());
			}
			allowProductAdapter.notifyDataSetChanged();
		}
		
	}

	@Override
	public void showError(String error) {
		super.showError(error);
		// Besides the parent's handling, every error is also shown as a dialog whose answer goes
		// to CancelConfirmListener.
		AppUtil.showDialog(this, error, new CancelConfirmListener(this));
	}

	@Override
	public void confirmOpenAccount() {
		// Asks the user to confirm opening a fund company account; CancelDialogListener handles
		// the answer.
		AppUtil.showDialog(this, "确定要开通基金公司账户吗？", new CancelDialogListener(this));
	}

	@Override
	public void showMessage(String errorInfo) {
		showToast(errorInfo);
		return;
	}

	@Override
	public void showNotice(String errorInfo) {
		AppUtil.showToast(this, errorInfo);
		return;
	}
}
