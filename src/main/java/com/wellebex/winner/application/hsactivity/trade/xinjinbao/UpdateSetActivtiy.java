/*
 * Screen for changing the signed cash product's settings. onWellebexCreate wires the fields and
 * spinners and calls presenter.queryAccount, and the view callbacks below display what comes back.
 * showRequestData either ends the screen with the no-product alert or fills the status spinner and
 * queries the signed fund, while showResponse fills the fund code spinner. Choosing a code fills
 * the name and company fields, the edit button calls submitSignChange, and the confirm dialog's
 * positive button sends the change with the chosen status.
 */
package com.wellebex.winner.application.hsactivity.trade.xinjinbao;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.ConfirmView;
import com.wellebex.winner.application.hsactivity.trade.xinjinbao.fund.SignChangePresenter;
import com.wellebex.winner.application.items.MySoftKeyBoard;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;

/**
 * 产品变更
 * 
 */
public class UpdateSetActivtiy extends XJBAbstractActivity implements ConfirmView {

	private EditText oldBalanceEdit;
	EditText companyEdit;
	EditText productNameEdit;

	private EditText newBalanceEdit;
	private Button editButton;
	private Spinner productCodeSpinner;
	private Spinner autoSpinner;
	/**
	 * Positions in this array serve as status codes: AutoSelectListener stores the chosen index as
	 * cashStatus, and ofcash_status picks the initial index.
	 */
	private String[] statusOptions = new String[] { "正常参与", "暂停参与" };
	private ArrayAdapter<String> statusAdapter;
	private AdapterView.OnItemSelectedListener productSelectedListener = new FundSelectListener(this);

	private AdapterView.OnItemSelectedListener autoSelectedListener = new AutoSelectListener(this);
	private View.OnClickListener editClickListener = new SubmitClickListener(this);

	SignChangePresenter presenter;

	public DialogInterface.OnClickListener confirmListener = new ConfirmUpdateListener(this);

	/**
	 * Code of the fund last picked in the product spinner; FundSelectListener sets it and
	 * ConfirmUpdateListener reads it.
	 */
	String selectedCode;

	@SuppressLint("NewApi")
	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The superclass call creates the shared adapter, which has to happen before it is
		// attached to productCodeSpinner below.
		super.onWellebexCreate(savedInstanceState);
		setContentView(R.layout.xinjb_reset);
		presenter = new SignChangePresenter(this);

		productCodeSpinner = (Spinner) findViewById(R.id.product_code);
		productNameEdit = (EditText) findViewById(R.id.product_name);
		companyEdit = (EditText) findViewById(R.id.reg_company);
		oldBalanceEdit = (EditText) findViewById(R.id.old_cash_balance);
		newBalanceEdit = (EditText) findViewById(R.id.new_cash_balance);
		editButton = (Button) findViewById(R.id.edit_cash_product);

		autoSpinner = (Spinner) findViewById(R.id.xinjb_is_auto);

		ScrollView sv = (ScrollView) findViewById(R.id.sv);
		softKeyBoard = new MySoftKeyBoard(this, 0);
		softKeyBoard.setScrollView(sv);
		softKeyBoard.addEditText(newBalanceEdit);
		editButton.setOnClickListener(editClickListener);

		productCodeSpinner.setAdapter(adapter);
		productCodeSpinner.setOnItemSelectedListener(productSelectedListener);

		presenter.queryAccount();

	}

	@Override
	public final String getInputAmount() {
		return newBalanceEdit.getText().toString();
	}

	@Override
	public final void showResponse(NetworkResponse response) {
		super.showResponse(response);
		// The list is cleared on every response, so a response with any other function id leaves
		// the spinner empty.
		adapter.clear();
		if (response.getFunctionId() == 28494) {
			RecordSet data = new RecordSet(response.getMessageBody());
			for (int i = 0; i < data.getRowCount(); i++) {
				data.setIndex(i);
				String code = data.getString("fund_code");
				adapter.add(code);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public final void showRequestData(RecordSet data) {
		super.showRequestData(data);
		// The cast means data must be an AgreementStatusResponse, or this throws
		// ClassCastException.
		AgreementStatusResponse info = (AgreementStatusResponse) data;

		if (info.getRowCount() > 0) {
			// Only status "0" continues; any other status shows the no-product alert, which ends
			// the screen when its button is pressed.
			if (data.getString("ofcashacct_status").equals("0")) {
				// A signed fund code not found in credit_codes_filter blocks the change: the edit
				// button stops taking clicks and the error alert is shown.
				if (!AppContextHolder.getInstance().getConfig().getValue("credit_codes_filter").contains(info.getSignedFundCode())) {
					editButton.setClickable(false);
					showError("您已签约其他现金类产品，如需签约信金保的货币基金，请先解除已签约现金类产品");
					return;
				}
				statusAdapter = createAdapter();
				for (String option : statusOptions) {
					statusAdapter.add(option);
				}
				autoSpinner.setAdapter(statusAdapter);
				autoSpinner.setOnItemSelectedListener(autoSelectedListener);
				String fundCode = data.getString("fund_code");
				String fundCompany = data.getString("fund_company");
				oldBalanceEdit.setText(info.getString("ofcash_balance"));
				// ofcash_status selects the status option; for example, "1" selects the second
				// entry.
				int index = AppUtil.toInt(info.getString("ofcash_status"), 0);
				autoSpinner.setSelection(index);
				presenter.queryFund(fundCode, fundCompany, presenter.fundListHandler);
			} else {
				showNoSignProduct();
			}
		} else {
			showNoSignProduct();
		}
	}

	@Override
	public final void resetForm() {
		newBalanceEdit.getText().clear();
	}

	@Override
	public final void showConfirm(String target, String msg, android.content.DialogInterface.OnClickListener... listeners) {
		// listeners needs at least two entries, or this throws; the second one, when not null,
		// becomes the "否" button.
		DialogInterface.OnClickListener negativeListener = listeners[1];
		final android.app.AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(target);
		// The dialog shows the spinner selection, the same value getConfirmFundCode returns.
		String code = getConfirmFundCode();
		String name = productNameEdit.getText().toString();
		String balance = getInputAmount();

		// For code 000001, name ABC and amount 500, the message is three lines: product code,
		// product name and new retained amount, each followed by its value.
		String content = "产品代码：" + code + "\n产品名称：" + name + "\n新留存金额：" + balance + "\n";

		builder.setMessage(content);
		builder.setPositiveButton("是", confirmListener);
		if (negativeListener != null) {
			builder.setNegativeButton("否", negativeListener);
		}
		builder.show();
	}

	@Override
	public final void showError(String error) {
		super.showError(error);
		// Every error also opens an alert whose button only dismisses it, so the screen stays
		// open.
		AppUtil.showAlert(this, error, new DismissDialogListener(this));
	}

	@Override
	public final String getConfirmFundCode() {
		// No selection (an empty list) yields "".
		Object code = productCodeSpinner.getSelectedItem();
		return code == null ? "" : code.toString();
	}
}
