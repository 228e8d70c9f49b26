/*
 * Shows the agreement-status form, where the user picks normal or suspended and an expiry date or
 * long-term validity. On create it builds the two-entry status spinner, fills the date field with
 * today's date and sends an AgreementStatusResponse query whose reply goes to handler. The submit
 * button reads productInfo, productCode, productName and productType from the fields, builds an
 * AgreementUpdateRequest and shows a confirmation dialog. The request reaches
 * ConfirmResumeListener only through the dialog's positive button. Clicks on the date field open
 * the picker that getDateSetListener supplies.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;

import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.packet.business.trade.cash.AgreementUpdateRequest;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AgreementStatusActivity extends TradeAbstractActivity implements View.OnClickListener{

	/**
	 * These two values are the same strings that onClick passes to setStatus for the normal and
	 * suspended choices.
	 */
	public static String STATUS_NORMAL = "0";
	public static String STATUS_SUSPENDED = "1";
	
	/**
	 * 状态
	 */
	Spinner statusSpinner;
	/**
	 * When checked, the submit path skips the expiry-date check and leaves the expiry date off the
	 * request.
	 */
	CheckBox longTermCheckBox;
	String productCode;
	String productName;
	String productType;
	TableRow tableRow;
	/**
	 * Stays null until it is assigned outside onWellebexCreate and onClick; while it is null, both
	 * submit branches only show a "no product info" toast.
	 */
	String productInfo;
	EditText expiryDateEdit;
	/**
	 * Formats dates as eight digits, year then month then day, both for the default value and for
	 * what is sent as the expiry date.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
	
    /**
     * Receives the reply to the status query sent at the end of onWellebexCreate.
     */
    Handler handler = new AgreementStatusHandler(this);
    
    @Override
    protected final DatePickerDialog.OnDateSetListener getDateSetListener() {
    	// Each call returns a new listener bound to this activity.
    	return new DateSetListener(this);
    }
    @Override
    public void onWellebexCreate(Bundle savedInstanceState) {
    	setContentView(R.layout.trade_cash_protect_agreement_status_maintain_activity);
    	statusSpinner = (Spinner) findViewById(R.id.spinner1);
    	tableRow = (TableRow) findViewById(R.id.tableRow3);
    	// The label order fixes the spinner positions: 0 is normal and 1 is suspended, which
    	// onClick relies on.
    	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_item_mktbuy,new String[]{"正常","暂停"});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		statusSpinner.setAdapter(adapter);
    	expiryDateEdit = (EditText) findViewById(R.id.et_qixian);
    	// TYPE_NULL keeps the soft keyboard from opening. The date is changed only through the
    	// picker that a click on this field opens.
    	expiryDateEdit.setInputType(InputType.TYPE_NULL);
    	Calendar calendar = Calendar.getInstance(); 
		// Before the user picks a date, the field already holds today's date, so it is non-empty.
		String defaultDate = sdf.format(calendar.getTime());
		expiryDateEdit.setText(defaultDate);
    	Button submitButton = (Button) findViewById(R.id.btn_sheding);
    	submitButton.setOnClickListener(this);
    	longTermCheckBox = (CheckBox) findViewById(R.id.cb_changqiyouxiao);
    	longTermCheckBox.setOnCheckedChangeListener(new AgreementStatusCheckListener(this));
    	expiryDateEdit.setOnClickListener(this);
    	// The progress dialog is shown before the query goes out; the reply arrives through
    	// handler.
    	showProgressDialog();
    	NetworkManager.sendRequest(new AgreementStatusResponse(),handler);
    }
    @Override
    public void onClick(View v) {
    	int viewId = v.getId();
    	if (viewId == R.id.et_qixian) {
    		// The tapped field is stored in dateEditText before the date dialog is opened.
    		dateEditText = (EditText) v;
    		showDialog(DIALOG_DATE);
    	} else if (viewId == R.id.btn_sheding) {
    		// With an ArrayAdapter the item id equals the position, so 0 here means the "normal"
    		// entry.
    		if(0 == statusSpinner.getSelectedItemId()) {
    			if(productInfo!=null) {
    				// A date is required only when long-term validity is unchecked; an empty field
    				// then shows a toast and sends nothing.
    				if(!longTermCheckBox.isChecked() && "".equals(expiryDateEdit.getText().toString())) {
						AppUtil.showToast(this, "请设置期限后在提交。");
					} else {
						String msgString = "";
		    			AgreementUpdateRequest debitRequest = new AgreementUpdateRequest();
		    			debitRequest.setProductInfo(productInfo);
		    			debitRequest.setStatus("0");
		    			debitRequest.setProductCode(productCode);
		    			debitRequest.setProductName(productName);
		    			debitRequest.setProductType(productType);
		    			// For long-term validity, no expiry date is set on the request and the
		    			// message names long-term instead of a date.
		    			if(longTermCheckBox.isChecked()) {
		    				msgString = "协议状态：正常\r\n协议期限: 长期有效";
		    			} else {
		    				msgString = "协议状态：正常\r\n协议期限: "+expiryDateEdit.getText().toString();
		    				debitRequest.setExpiryDate(expiryDateEdit.getText().toString());
		    			}
		    			// Cancel passes a null listener and only closes the dialog; the request
		    			// goes out only through ConfirmResumeListener.
		    			Dialog dialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.confirm_title))
													    			.setMessage(msgString)
													    			.setPositiveButton(getResources().getString(R.string.submit), 
													    					new ConfirmResumeListener(this,debitRequest))
													    			.setNegativeButton(R.string.cancel_btn_text, null)
													    			.create();
													    dialog.show();
					}
    			} else {
    				AppUtil.showToast(this, "未查到产品信息");
    			}
    		} else if(1 == statusSpinner.getSelectedItemId()) {
    			if(productInfo != null) {
	    	    	// Suspending ignores the checkbox and the date field: it sets no expiry date
	    	    	// and runs no date check.
	    	    	AgreementUpdateRequest debitRequest = new AgreementUpdateRequest();
	    			debitRequest.setProductInfo(productInfo);
	    			debitRequest.setStatus("1");
	    			debitRequest.setProductCode(productCode);
	    			debitRequest.setProductName(productName);
	    			debitRequest.setProductType(productType);
	    	    	Dialog dialog = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.confirm_title))
											    			.setMessage("确认暂停协议?")
											    			.setPositiveButton(getResources().getString(R.string.submit), 
											    					new ConfirmResumeListener(this,debitRequest))
											    			.setNegativeButton(R.string.cancel_btn_text, null)
											    			.create();
											    dialog.show();
    			} else {
    				AppUtil.showToast(this, "未查到产品信息");
    			}
    		}
    	}
    }
}
