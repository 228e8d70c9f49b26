/*
 * Places a manual redemption order for the money fund covered by the user's cash agreement.
 * Creation binds the views, attaches the custom keyboard to the amount field and asks
 * FundEntrustPresenter for the account. showRequestData checks the agreement, fills the
 * redemption-type spinner and queries the signed fund, while showResponse fills the product
 * spinner. When the presenter reports back through showError with an empty message and a known
 * fund, the user sees a confirmation summary; refresh re-queries the entrust status for the
 * current fundCode.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundEntrustPresenter;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.TerminateView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 赎回委托
 */
public class RedeemByHandActivity extends XJBAbstractActivity implements
		TerminateView {
	private Spinner productCodeSpinner;
	EditText productNameEdit;
	EditText companyEdit;
	private ArrayAdapter<String> typeAdapter;
	private Spinner redeemTypeSpinner;
	private EditText amountEdit;
	private EditText annualizedReturnEdit;
	private TextView personUpLimitView;
	private Button redeemButton;
	/**
	 * Order matters: the value from controller.getEntrustType() is used as a position in the
	 * adapter built from these labels when the confirmation text is made.
	 */
	private String[] redeemTypes = {"T+0赎回", "非T+0赎回"};
	/**
	 * This class never assigns it; refresh and showError look it up in controller.funds.
	 */
	String fundCode;
	public FundEntrustPresenter controller;

	@Override
	@SuppressLint("NewApi")
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.xinjb_redeem);
		controller = new FundEntrustPresenter(this);
		controller.queryAccount();
		productCodeSpinner = (Spinner) findViewById(R.id.product_code);
		productNameEdit = (EditText) findViewById(R.id.product_name);
		companyEdit = (EditText) findViewById(R.id.register_company);
		annualizedReturnEdit = (EditText) findViewById(R.id.annualized_return);
		redeemTypeSpinner = (Spinner) findViewById(R.id.redeem_type);
		amountEdit = (EditText) findViewById(R.id.entrust_amount);
		personUpLimitView = (TextView) findViewById(R.id.person_up_limit);
		redeemButton = (Button) findViewById(R.id.redeem_btn);
		final ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.addEditText(amountEdit);
		productCodeSpinner.setAdapter(adapter);
		redeemButton.setOnClickListener(redeemClickListener);
		productCodeSpinner.setOnItemSelectedListener(productSelectedListener);
	}

	private AdapterView.OnItemSelectedListener productSelectedListener = new RedeemItemSelectedListener(this);

	/**
	 * This listener is attached in showRequestData, not at creation, so type selections only take
	 * effect once the agreement answer has arrived.
	 */
	private AdapterView.OnItemSelectedListener redeemTypeSelectedListener = new RedeemFundTypeSelectedListener(this);

	private View.OnClickListener redeemClickListener = new RedeemQueryClickListener(this);

	@Override
	public String getRedeemAmount() {
		return this.amountEdit.getText().toString();
	}

	@Override
	public void showRequestData(RecordSet response) {
		super.showRequestData(response);
		// A first adapter with the fixed labels is set before the status check, so the type
		// spinner is filled even when the agreement is rejected or absent.
		typeAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, redeemTypes);
		typeAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		redeemTypeSpinner.setAdapter(typeAdapter);
		typeAdapter.notifyDataSetChanged();
		redeemTypeSpinner.setOnItemSelectedListener(redeemTypeSelectedListener);
		String status = response.getString("ofcashacct_status");
		if ("0".equals(status)) {
			AgreementStatusResponse agreement = (AgreementStatusResponse) response;
			// If the signed fund is not in credit_codes_filter, the redeem button becomes
			// unclickable and the other-product message is shown.
			if (!AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(agreement.getSignedFundCode())) {
				redeemButton.setClickable(false);
				showError("您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
			}else {
				// For an accepted agreement, the spinner gets a fresh adapter from createAdapter,
				// filled with the same two labels, and then the signed fund's details are queried
				// with fundListHandler.
				typeAdapter = createAdapter();
				redeemTypeSpinner.setAdapter(typeAdapter);
				for (int i = 0; i < redeemTypes.length; i++) {
					typeAdapter.add(redeemTypes[i]);
				}
				typeAdapter.notifyDataSetChanged();
				redeemTypeSpinner.setOnItemSelectedListener(redeemTypeSelectedListener);
				String code = response.getString("fund_code");
				String companyCode = response.getString("fund_company");
				controller.queryFund(code,companyCode,controller.fundListHandler);
			}
		} else {
			// Any status other than "0" ends in a dialog whose answer is handled by
			// RedeemFinishListener.
			AppUtil.showDialog(this, "您暂未有签约的代码", new RedeemFinishListener(this));
		}
	}

	@Override
	public void showResponse(NetworkResponse response) {
		super.showResponse(response);
		adapter.clear();
		// Only a response with function id 28494 refills the list; any other response has already
		// cleared it, so the product spinner is left empty.
		if (response.getFunctionId() == 28494) {
			RecordSet set = new RecordSet(response.getMessageBody());
			for (int i = 0; i < set.getRowCount(); i++) {
				set.setIndex(i);
				adapter.add(set.getString("fund_code"));
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showEnableSell(String amount) {
		annualizedReturnEdit.setText(amount);
	}

	@Override
	public void showUpLimit(String data) {
		personUpLimitView.setText(data);
	}

	@Override
	public void refresh() {
		// Reads the current fund's company from controller.funds and re-queries the entrust status
		// for that code and company.
		String company = controller.funds.get(fundCode).get("fund_company");
		controller.queryEntrustStatus(fundCode, company);
	}

	@Override
	public void clearTerminateInput() {
		amountEdit.getText().clear();
	}

	@Override
	public void showError(String error) {
		// An empty error with a known fund means the order should be confirmed: the dialog lists
		// code, name, redemption type and share amount, and RedeemConfirmListener takes the
		// answer. Every other case shows the other-product message, whatever the error text.
		if (AppUtil.isEmpty(error) && controller.funds.get(fundCode) != null){
			AppUtil.showDialog(this,
					"产品代码: " + controller.fundCode
					+ "\n产品名称: " + productNameEdit.getText().toString()
					+ "\n赎回方式: " + typeAdapter.getItem(controller.getEntrustType())
					+ "\n赎回份额: " + getRedeemAmount()
					+ "\n\n确定要赎回吗？", new RedeemConfirmListener(this));
		}else{
			AppUtil.showDialog(this, "您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品", new RedeemCancelListener(this));
		}
	}

	@Override
	public String getSelectedCode() {
		Object code = productCodeSpinner.getSelectedItem();
		// Returns an empty string instead of null when nothing is selected.
		return (null == code)?"":code.toString();
	}
	
	@Override
	public void showToast(String error) {
		AppUtil.showToast(error);
		return;
	}
	
	@Override
	public void showStatus(String status) {
	}
}
