/*
 * Redeems a cash product. On create it requests the product list into redeemCallback.
 * loadRedeemInfo moves accountInfo to the selected spinner position and sends a
 * FundAccountResponse query for that account and product through the same callback. The OK button
 * checks the selected product and the amount, then sends a RedeemRequest through redeemCallback as
 * well. The page start and end are reported to TCAgent in onResume and onPause.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.trade.cash.FundAccountResponse;
import com.wellebex.sdk.common.packet.business.trade.cash.RedeemRequest;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;
import com.tendcloud.tenddata.TCAgent;

public class CashRedeemActivity extends TradeAbstractActivity implements View.OnClickListener {

	Spinner productSpinner;
	EditText amountEdit;
	TextView enableAmountText;
	ArrayAdapter<String> adapter;
	Spinner statusSpinner;
	/**
	 * Labels and codes are parallel arrays: label i maps to statusValues[i], so "停止" at index 1
	 * maps to "1".
	 */
	String[] statusNames = {
		"正常开放",
		"停止"
	};
	private String[] statusValues = {
		"0",
		"1"
	};
	
	private Button okButton;
	private String productCodeValue;
	private String accountCode;
	private ImageView quoteGroupImage;
	TextView nameText;
	/**
	 * Must be set before loadRedeemInfo runs, because that method dereferences it without a null
	 * check.
	 */
	ProductQueryResponse accountInfo;
	private BaseCallback redeemCallback=new RedeemHandler(this);

	/**
	 * 查找状态名称对应的下标，未找到返回-1
	 */
	static int findStatusIndex(CashRedeemActivity activity, String statusName){
		// The loop checks every entry, so the last match wins; for example "停止" gives 1, and an
		// unknown name keeps -1.
		int index=-1;
		for(int i=0;i<activity.statusNames.length;i++){
			if(activity.statusNames[i].equals(statusName)){
				index=i;
			}
		}
		return index;
	}

	/**
	 * 清空输入并重新加载赎回信息
	 */
	static void resetInput(CashRedeemActivity activity){
		// The amount and available-amount fields are cleared and the status reset to its first
		// entry before the reload, so stale values aren't shown while the new query runs.
		activity.amountEdit.setText("");
		activity.enableAmountText.setText("");
		activity.statusSpinner.setSelection(0);
		activity.loadRedeemInfo();
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.cash_redeem_activity);
		this.productSpinner=(Spinner)findViewById(R.id.cash_register_code);
		this.amountEdit=(EditText)findViewById(R.id.cash_redeem_amount);
		nameText=(TextView)findViewById(R.id.cash_register_name);
		this.enableAmountText=(TextView)findViewById(R.id.cash_redeem_enable_amount);
		this.statusSpinner=(Spinner)findViewById(R.id.cash_register_status);	
		quoteGroupImage = (ImageView) findViewById(R.id.quote_open_group_id);
		// For this broker code the quote group image is hidden.
		if ("zxzq".equals(AppContextHolder.getInstance().getBrokerCode())) {
			quoteGroupImage.setVisibility(View.GONE);
		}
		ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,statusNames);
		arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.statusSpinner.setAdapter(arrayAdapter);
		this.statusSpinner.setOnItemSelectedListener(new SpinnerTrackListener(this));
		// For these two broker codes the status spinner can't be clicked, so its selection is
		// fixed by code.
		if("htzq".equals(AppContextHolder.getInstance().getBrokerCode()) || "zxzq".equals(AppContextHolder.getInstance().getBrokerCode())){
			this.statusSpinner.setClickable(false);
		}
		this.okButton=(Button)findViewById(R.id.ok_btn);
		this.okButton.setOnClickListener(this);
		ScrollView layout =(ScrollView)findViewById(R.id.sv);
		// The custom keyboard is attached to the amount field and scrolls the ScrollView.
		this.softKeyBoard=new MySoftKeyBoard(this, 0);
		this.softKeyBoard.setScrollView(layout);
		this.softKeyBoard.addEditText(amountEdit);
		// The product list request and the queries that follow all reply into the single
		// redeemCallback.
		NetworkManager.requestProductList(redeemCallback);
		amountEdit.setOnFocusChangeListener(new FocusTrackListener(this));
		productSpinner.setOnItemSelectedListener(new CashRedeemItemSelectedListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onPageStart in onResume so each visible period of the page is reported.
		TCAgent.onPageEnd(this, "现金宝页面");//统计页面结束  
	}
	@Override
	protected void onResume() {
		super.onResume();
		TCAgent.onPageStart(this, "现金宝页面"); //统计页面开始
		
	}

	final void loadRedeemInfo(){
		// The selected spinner position indexes accountInfo, so the spinner order must match the
		// order of accountInfo's records.
		accountInfo.setIndex(productSpinner.getSelectedItemPosition());		
		this.productCodeValue=accountInfo.getProductCode();
		this.accountCode=accountInfo.getAccountCode();
		FundAccountResponse fundAccountRequest =new FundAccountResponse();
		fundAccountRequest.setAccountCode(this.accountCode);
		fundAccountRequest.setProductCode(this.productCodeValue);
		NetworkManager.sendRequest(fundAccountRequest, this.redeemCallback);
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.ok_btn){
			String valueString=AppContextHolder.getInstance().getConfig().getValue("talkigdata_enable");
			if(valueString.equals("1")) {
				TCAgent.onEvent(v.getContext(), "300068", "确定");
			}
			// With no product selected, the click returns silently and shows no toast.
			if(productSpinner.getSelectedItem()==null){return;}
			String productCode=productSpinner.getSelectedItem().toString();
			if(AppUtil.isEmpty(productCode)){
				AppUtil.showToast("产品代码不能为空");
				return;
			}
			String amount=amountEdit.getText().toString();
			if(AppUtil.isEmpty(amount)){
				AppUtil.showToast("赎回数量不能为空");
				return;
			}
			try {
				// The parse only validates the amount, which is still sent as the typed string;
				// for example "12.5" passes and "abc" shows a toast.
				Double.parseDouble(amount);
			}catch (Exception e) {
				showToast("赎回数量输入错误");
				return;
			}
			// The progress dialog is shown only after all checks pass, so a rejected input never
			// leaves it open.
			showProgressDialog();
			RedeemRequest redeemRequest =new RedeemRequest();
			// Both the spinner's product text and productCodeValue, taken from accountInfo in
			// loadRedeemInfo, are sent.
			redeemRequest.setProductCode(productCode);
			redeemRequest.setProductCodeValue(this.productCodeValue);
			redeemRequest.setAmount(amount);
			NetworkManager.sendRequest(redeemRequest, this.redeemCallback);

		}	
	}
	
}
