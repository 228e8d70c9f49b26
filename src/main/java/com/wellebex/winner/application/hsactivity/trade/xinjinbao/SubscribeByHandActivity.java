/*
 * Places a manual subscription order for the money fund in the user's cash agreement. Creation
 * binds the views and ties the custom keyboard to the amount field, and only then asks
 * FundSubscribeTask for the account. That answer reaches showRequestData, where an accepted
 * agreement triggers the account request and the fund query. showResponse fills the product
 * spinner, showEnableBalance shows the available amount, and showError also serves as the
 * confirmation step for an order.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundSubscribeTask;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.FundView;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 货币基金手动申购页面
 */
public class SubscribeByHandActivity extends XJBAbstractActivity implements FundView {
	Spinner productCodeSpinner;
	EditText productNameEdit;
	EditText companyEdit;
	private EditText explandMoneyEdit;
	private EditText subscribeMoneyEdit;
	private Button signAgreementButton;
	EditText incomeRatioEdit;
	EditText incomeUnitEdit;
	EditText modifyDateEdit;
	/**
	 * Starts as the empty string, not null, and this class never assigns it, so showError's funds
	 * lookup uses "" until it is set.
	 */
	String fundCode = "";
	FundSubscribeTask controller;


	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.xinjb_subscribe);
		controller = new FundSubscribeTask(this);
		productCodeSpinner = (Spinner) findViewById(R.id.product_code);
		productNameEdit = (EditText) findViewById(R.id.product_name);
		companyEdit = (EditText) findViewById(R.id.register_company);
		incomeRatioEdit = (EditText) findViewById(R.id.income_ratio);
		incomeUnitEdit = (EditText) findViewById(R.id.income_unit);
		modifyDateEdit = (EditText) findViewById(R.id.modify_date);
		explandMoneyEdit = (EditText) findViewById(R.id.expland_money);
		subscribeMoneyEdit = (EditText) findViewById(R.id.subs_money);
		signAgreementButton = (Button) findViewById(R.id.sign_agreement_btn);
		final ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.addEditText(subscribeMoneyEdit);
		productCodeSpinner.setAdapter(adapter);
		signAgreementButton.setOnClickListener(signClickListener);
		productCodeSpinner.setOnItemSelectedListener(productSelectedListener);
		// Here the account query comes last, after every view and listener is in place.
		controller.queryAccount();
	}

	private View.OnClickListener signClickListener = new SubscribeClickListener(this);

	private AdapterView.OnItemSelectedListener productSelectedListener = new SubscribeItemSelectedListener(this);

	@Override
	public String getSubscribeAmount() {
		return this.subscribeMoneyEdit.getText().toString();
	}

	@Override
	public void showRequestData(RecordSet response) {
		super.showRequestData(response);
		AgreementStatusResponse data = (AgreementStatusResponse) response;
		// An empty answer and a status other than "0" both lead to showNoSignProduct.
		if (data.getRowCount() > 0) {
			String accountStatus = data.getString("ofcashacct_status");
			if (accountStatus.equals("0")){
				String code = response.getString("fund_code");
				String company = response.getString("fund_company");
				// Only a signed fund covered by credit_codes_filter goes on to requestAccount and
				// then the fund query; otherwise the sign button becomes unclickable and the
				// other-product message is shown.
				if(AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(data.getSignedFundCode())){
					controller.requestAccount();
					controller.queryFund(code,company,controller.fundListHandler);
				}else{
					signAgreementButton.setClickable(false);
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
	public void showEnableBalance(String data) {
		explandMoneyEdit.setText(data);
	}

	@Override
	public void showResponse(NetworkResponse response) {
		super.showResponse(response);
		adapter.clear();
		// Only function id 28494 refills the list; other responses leave it cleared.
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
	public void resetFund() {
		// Clears only the amount; the selected product and the fund details shown stay as they
		// are.
		subscribeMoneyEdit.getText().clear();
	}

	@Override
	public void showError(String error) {
		// An empty error plus a known fund means confirm: the dialog shows code, name and amount,
		// and SubscribeConfirmListener takes the answer. Any other case shows the other-product
		// message, handled by SubscribeCancelListener.
		if (AppUtil.isEmpty(error) && controller.funds.get(fundCode) != null){
			AppUtil.showDialog(this,"产品代码：" + fundCode
					+"\n产品名称：" + productNameEdit.getText().toString()
					+"\n申购金额：" + getSubscribeAmount()
					+"\n\n确定要申购该产品吗？", new SubscribeConfirmListener(this));	
		}else{
			AppUtil.showDialog(this, "您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品", new SubscribeCancelListener(this));
		}
	}

	@Override
	public void showStatus(String status) {
	}
}
