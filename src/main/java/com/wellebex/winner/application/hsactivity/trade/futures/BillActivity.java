/*
 * Shows a futures account statement for a chosen day or month in a web view. The create step wires
 * the radio group, a three-entry summary-type spinner, the search and confirm buttons, and a
 * read-only date field opened by touch, and sets the date to today. queryBill turns the spinner
 * position and the day/month choice into request fields and sends them as a function 1508 request,
 * with replies going to BillHandler. Picked dates come back through BillDateSetListener.
 */
package com.wellebex.winner.application.hsactivity.trade.futures;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 对账单查看
 * 
 */
public class BillActivity extends TradeAbstractActivity {
	
	/**
	 * One listener instance serves both the search and the confirm button.
	 */
	private View.OnClickListener clickListener=new BillClickListener(this);
	/**
	 * Receives the replies to requests sent by queryBill.
	 */
	private	Handler handler=new BillHandler(this);
	RadioGroup radioGroup;
	Spinner dataTypeSpinner;
	RadioButton dayRadioButton;
	RadioButton monthRadioButton;
	Button searchButton;
	WebView contentsWebView;
	Button confirmButton;
	EditText dateEditText;
	/**
	 * Date used by queryBill, formatted by AppUtil.formatDate. It starts as today and is also
	 * stored as the edit text's tag.
	 */
	String date;

	@Override
	public CharSequence getCustomeTitle() {
		return getResources().getString(R.string.ftt_zhangdan);
	}
	
	@Override
	public void onWellebexCreate( Bundle bundle ){
		setContentView(R.layout.trade_futures_bill_activity);
	
		radioGroup=(RadioGroup) findViewById(R.id.billradiogroup);
		radioGroup.setOnCheckedChangeListener(new BillRadioCheckedListener(this));
	
		dataTypeSpinner=(Spinner) findViewById(R.id.billdatatype);
		ArrayAdapter<CharSequence> adapter=new ArrayAdapter<CharSequence>(this,
				android.R.layout.simple_spinner_item,new CharSequence[]{"明细","汇总","汇总+明细"});
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		dataTypeSpinner.setAdapter(adapter);
		dayRadioButton=(RadioButton) findViewById(R.id.dayrb);
		monthRadioButton=(RadioButton) findViewById(R.id.monthrb);
		searchButton=(Button) findViewById(R.id.search_btn);
		searchButton.setOnClickListener(clickListener);
		contentsWebView=(WebView) findViewById(R.id.contents);
		contentsWebView.setHorizontalScrollBarEnabled(true);
		contentsWebView.setHorizontalScrollbarOverlay(true);
		contentsWebView.getSettings().setBuiltInZoomControls(false);
		confirmButton=(Button) findViewById(R.id.confirmzhangdan_btn);
		confirmButton.setOnClickListener(clickListener);
		confirmButton.setEnabled(false);
		dateEditText=(EditText) findViewById(R.id.serchdateET);
		// No input type and no focus keep the keyboard away, so the date can change only through
		// the touch listener.
		dateEditText.setInputType(InputType.TYPE_NULL);
		dateEditText.setFocusable(false);
		dateEditText.setOnTouchListener(new BillDateTouchListener(this));
		date=AppUtil.formatDate(Calendar.getInstance());
		dateEditText.setText(date);
		dateEditText.setTag(date);
		dayRadioButton.setOnCheckedChangeListener(new BillDayCheckedListener(this));

	}

	// 按所选汇总类型和日/月范围组装查询参数
	void queryBill() {
		showProgressDialog();
		String totalType = "1";
		// Spinner positions map to total types as follows: 0 (明细) gives "1", 1 (汇总) gives "2", and
		// 2 (汇总+明细) gives "0".
		if (dataTypeSpinner.getSelectedItemPosition() == 1) {
			totalType = "2";
		} else if (dataTypeSpinner.getSelectedItemPosition() == 2) {
			totalType = "0";
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("total_type", totalType);
		params.put("money_type", "0");
		// A day query sends the same date as start, begin and end.
		if (dayRadioButton.isChecked()) {
			params.put("start_date", date);
			params.put("begin_date", date);
			params.put("end_date", date);
		} else {
			// A month query takes the first six characters of date as year and month, so a
			// yyyyMMdd date becomes a range from yyyyMM01 to yyyyMM31. The end day is 31 for every
			// month.
			String month = date.substring(0, 6);
			params.put("start_date", month + "01");
			params.put("begin_date", month + "01");
			params.put("end_date", month + "31");
		}
		// Each parameter is copied into a function 1508 RecordSet by name, so the HashMap's
		// iteration order does not matter.
		RecordSet request = new RecordSet(1508);
		for (Map.Entry<String, String> param : params.entrySet()) {
			request.setValue(param.getKey(), param.getValue());
		}
		NetworkManager.sendRequest(request, handler);
	}

	@Override
	protected final DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new BillDateSetListener(this);
	}
}
