/*
 * Drives a fund conversion form. Two six-digit code watchers fill in the shares available and the
 * target fund. The button validates the form, then hands the session's corp_valid_flag to
 * corpValidFlagHandler as a message. handleCorpValidFlag either stops with a warning or asks the
 * client to confirm, and submitConversion sends the packet to tradeCallback. fundName is null at
 * first and again after resetForm, and onClick goes on only once it has been set.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellebex.sdk.core.packet.biz.trade.fund.FundEntrustPacket;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.watcher.CodeTextWatcher;
import com.wellebex.winner.application.hsactivity.base.watcher.LengthTextWatcher;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * 基金盘后转换 (1-21-5-12): converts shares of a fund into another fund. The fund's code shows the
 * shares available (7411), the target's code looks the target up (7413); the button checks that
 * the client's risk rating is in force, asks to confirm and sends the conversion (7405).
 */
public class FundPanHouZhuanHuanActivity extends TradeAbstractActivity implements View.OnClickListener {
	EditText fundCodeEdit;
	EditText transCodeEdit;
	EditText amountEdit;
	TextView availableSharesText;
	String fundCompany;
	String fundRiskLevel;
	String fundName;
	String dividendMethod;
	BaseCallback tradeCallback = new ZhuanHuanCallback(this);
	private Handler corpValidFlagHandler = new CorpValidFlagHandler(this);

	static void showMessageDialog(String message, FundPanHouZhuanHuanActivity activity) {
		new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).setPositiveButton("确定", null).show();
	}

	/** A rating not in force (other than "0" or "3") stops the conversion; otherwise the client confirms it. */
	final void handleCorpValidFlag(String corpValidFlag) {
		// Only "0" and "3" let the conversion go on; a missing flag (null) fails both checks and
		// is treated as expired.
		if (!"0".equals(corpValidFlag) && !"3".equals(corpValidFlag)) {
			showMessageDialog("您的风险测评已过期，请重新测评后再转换", this);
			return;
		}
		new AlertDialog.Builder(this).setTitle("转换确认")
				.setMessage("转出基金：" + fundCodeEdit.getText() + "\n转入基金：" + transCodeEdit.getText() + " " + fundName
						+ "\n转换份额：" + amountEdit.getText())
				.setPositiveButton("确定", new ZhuanHuanConfirmListener(this)).setNegativeButton("取消", null).show();
	}

	@Override
	public void onClick(View v) {
		// Checked in order, and only the first failure shows. Codes 110022 and 16100 give the
		// target-code toast, because the second has five digits.
		if (fundCodeEdit.getText().length() != 6) {
			showToast("请输入转出基金代码");
		} else if (transCodeEdit.getText().length() != 6 || fundName == null) {
			showToast("请输入转入基金代码");
		} else if (AppUtil.isEmpty(amountEdit.getText())) {
			showToast("请输入转换份额");
		} else {
			Message message = corpValidFlagHandler.obtainMessage();
			// Read afresh from the session extras on each click; the cast assumes a String was
			// stored there.
			message.getData().putString("corp_valid_flag", (String) AppContextHolder.getInstance().getTradeManager()
					.getCurrentSession().getExtras().get("corp_valid_flag"));
			corpValidFlagHandler.sendMessage(message);
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.trade_fund_zhuanhuan_activity);
		fundCodeEdit = (EditText) findViewById(R.id.fund_code);
		transCodeEdit = (EditText) findViewById(R.id.trans_code);
		amountEdit = (EditText) findViewById(R.id.entrust_amount);
		availableSharesText = (TextView) findViewById(R.id.useable_amount);
		// Each code field gets its own watcher, limited to six digits.
		CodeTextWatcher fundWatcher = new CodeTextWatcher(LengthTextWatcher.TYPE_DIGITS, 6);
		fundWatcher.setCodeChangedListener(new ZhuanHuanCodeListener(this)::onCodeInput);
		fundCodeEdit.addTextChangedListener(fundWatcher);
		CodeTextWatcher transWatcher = new CodeTextWatcher(LengthTextWatcher.TYPE_DIGITS, 6);
		transWatcher.setCodeChangedListener(new FundCodeQueryListener(this)::onCodeInput);
		transCodeEdit.addTextChangedListener(transWatcher);
		amountEdit.addTextChangedListener(new AmountTextWatcher(this));
		findViewById(R.id.ok_btn).setOnClickListener(this);
	}

	/** Empties the form for the next conversion. */
	final void resetForm() {
		fundCodeEdit.setText("");
		transCodeEdit.setText("");
		amountEdit.setText("");
		availableSharesText.setText("--");
		// Clearing fundName makes onClick refuse until a target is found again.
		fundName = null;
	}

	final void submitConversion() {
		// The progress dialog is shown before sending; closing it is left to tradeCallback.
		showProgressDialog();
		FundEntrustPacket request = new FundEntrustPacket();
		request.setBusinessFlag("36");
		request.setFundCode(fundCodeEdit.getText().toString());
		// fundCompany is whatever an earlier code answer stored, or null if none arrived; the
		// codes and amount go as typed.
		request.setFundCompany(fundCompany);
		request.setTransCode(transCodeEdit.getText().toString());
		request.setAmount(amountEdit.getText().toString());
		NetworkManager.sendRequest(request, tradeCallback);
	}
}
