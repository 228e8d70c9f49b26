/*
 * Sets a reserve amount and an expiry, or long-term validity, for a cash-management product. On
 * create it binds the views, fills the expiry with today's date and asks for agreement status
 * through a handler built with this activity. Tapping the set button checks the inputs and builds
 * a ReservePositionSetPacket. The packet is only handed to FundsReserveConfirmListener when the
 * user accepts the confirmation dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.sdk.common.data.packet.trade.cash.AgreementStatusResponse;
import com.wellebex.sdk.common.business.packet.trade.cash.ReservePositionSetPacket;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.stockwinner.zxzq.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 资金保留仓位页面
 */
public class FundsReservePositionSetActivity extends TradeAbstractActivity
		implements View.OnClickListener {
	TextView reserveMoneyView;
	/**
	 * 限额
	 */
	TextView limitView;
	/**
	 * 期限
	 */
	EditText expiryEdit;
	/**
	 * 是否长期有效
	 */
	CheckBox longTermCheck;
	/**
	 * Gives eight digits with no separators: year, then month, then day.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	/**
	 * None of these methods assigns this, and onClick refuses to submit while it is null.
	 */
	String fundCode;

	Handler handler = new FundsReserveResponseHandler(this);

	final void loadReservePosition() {
		showProgressDialog();
		// The progress dialog is shown before sending, and the reply is handled by the handler
		// field.
		NetworkManager.sendRequest(new AgreementStatusResponse(), this.handler);
	}

	// 期限选择框的日期回调
	@Override
	protected final DatePickerDialog.OnDateSetListener getDateSetListener() {
		return new ExpiryDateSetListener(this);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The tapped field is stored in dateEditText before the date dialog is opened.
		if (id == R.id.et_qixian) {// 期限
			dateEditText = (EditText) v;
			showDialog(DIALOG_DATE);
		} else if (id == R.id.btn_sheding) {

			if (fundCode == null) {
				AppUtil.showToast(FundsReservePositionSetActivity.this, "未查到产品信息");
				return;
			}
			// && binds tighter than ||, so the submit is blocked when the form is not long-term
			// and has no expiry, or when the amount is empty. A long-term form with an empty
			// expiry still passes if it has an amount.
			if (longTermCheck.isChecked() == false
					&& expiryEdit.getText().toString().equals("")
					|| "".equals(reserveMoneyView.getText().toString())) {
				AppUtil.showToast(
						FundsReservePositionSetActivity.this, "请设置期限和金额后在提交。");
			} else {
				ReservePositionSetPacket pstReq = new ReservePositionSetPacket();
				pstReq.setCode(fundCode);// 基金代码
				String message = "";
				// In long-term mode no expiry is put into the packet, so any text in the expiry
				// field is ignored.
				if (longTermCheck.isChecked()) {
					message = "期限：长期有效" + "\r\n\r\n保留金额："
							+ reserveMoneyView.getText().toString();
				} else {
					message = "期限："
							+ expiryEdit.getText().toString()
							+ "\r\n保留金额：" + reserveMoneyView.getText().toString();
					pstReq.setExpiry(expiryEdit.getText().toString());
				}
				pstReq.setAmount(reserveMoneyView
						.getText().toString());

				new AlertDialog.Builder(FundsReservePositionSetActivity.this)
						.setTitle(getResources().getString(R.string.confirm_title))
						.setMessage(message)
						.setPositiveButton(
								getResources().getString(R.string.submit),
								new FundsReserveConfirmListener(this, pstReq))
						.setNegativeButton(R.string.cancel_btn_text, null).create().show();

			}
		}

	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_cash_protect_funds_reserve_position_set_activity);
		limitView = (TextView) findViewById(R.id.tv_xyzjbled);
		reserveMoneyView = (TextView) findViewById(R.id.et_funds_reserve_position);
		reserveMoneyView.addTextChangedListener(new FundsReserveTextWatcher(this));

		((Button) findViewById(R.id.btn_sheding)).setOnClickListener(this);
		expiryEdit = (EditText) findViewById(R.id.et_qixian);
		// 日期设置不直接可点
		expiryEdit.setInputType(InputType.TYPE_NULL);
		expiryEdit.setOnClickListener(this);
		Calendar c = Calendar.getInstance();
		String str = dateFormat.format(c.getTime());
		expiryEdit.setText(str);
		longTermCheck = (CheckBox) findViewById(R.id.cb_changqiyouxiao);
		longTermCheck
				.setOnCheckedChangeListener(new FundsReserveCheckListener(this));
		// The request is sent last, once every view field has been assigned.
		loadReservePosition();
	}

}
