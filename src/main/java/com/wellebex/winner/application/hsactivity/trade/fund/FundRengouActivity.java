/*
 * Builds on AbstractFundActivity to subscribe to a fund. The button opens a confirm dialog whose
 * positive button runs a RengouConfirmCallback. doRengou validates the form and sends the packet
 * to fundHandler. The reply comes back through onFundAnswer, where super handles the lookups and
 * this class reports the entrust number of a 7405.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.core.packet.biz.trade.fund.FundEntrustPacket;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.hsactivity.trade.adequacy.AdequacyFlowManager;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

/**
 * 基金认购 (1-21-5-1): subscribes an amount to a fund in its issue period (7405, business "20").
 * The button asks to confirm; in entrust mode the suitability gate decides first, else a fund
 * above the client's risk level needs the client's consent.
 */
public class FundRengouActivity extends AbstractFundActivity implements View.OnClickListener {
	EditText phoneEdit;
	/** 1: the suitability gate runs before a subscription. */
	int adequacyStatus;
	AdequacyFlowManager adequacyChecker;
	/**
	 * Made together with the activity, before onWellebexCreate runs; it only keeps the reference.
	 */
	final FundEntrustHelper entrustHelper = new FundEntrustHelper(this);

	/** Checks the form and sends the subscription; riskFlag "1" where the client accepted the risk. */
	final void doRengou(String riskFlag) {
		String amount = amountEdit.getText().toString().trim();
		// Checks run in order and stop at the first failure; an amount of 0 passes the non-empty
		// check but fails the positive-number one.
		if (fundName == null) {
			showToast("请输入正确的基金代码");
		} else if (amount.length() == 0) {
			showToast("请输入认购金额");
		} else if (!AppUtil.isNumber(amount) || Double.parseDouble(amount) <= 0) {
			showToast("认购金额必须是大于0的数字");
		} else if (!hasFundAccount()) {
			showToast("您尚未开立该基金公司的基金账户");
		} else {
			FundEntrustPacket request = new FundEntrustPacket();
			request.setBusinessFlag("20");
			request.setFundCode(fundCodeEdit.getText().toString());
			request.setFundCompany(fundCompany);
			request.setBalance(amount);
			// Empty when the fund is within the client's level, and 1 when the client accepted a
			// higher risk.
			request.setValue("risk_confirm", riskFlag);
			showProgressDialog();
			NetworkManager.sendRequest(request, fundHandler);
		}
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(this).setTitle("认购确认")
				.setMessage("基金代码：" + fundCodeEdit.getText() + "\n基金名称：" + (fundName == null ? "" : fundName) + "\n认购金额："
						+ amountEdit.getText())
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						new RengouConfirmCallback(FundRengouActivity.this).onConfirm();
					}
				}).setNegativeButton("取消", null).show();
	}

	@Override
	protected void onFundAnswer(int functionId, RecordSet result) {
		// Calls super first, so a 7413 or 7414 answer is stored as usual.
		super.onFundAnswer(functionId, result);
		if (functionId == 7405) {
			new AlertDialog.Builder(this).setTitle("提示").setMessage("认购委托已提交，委托号：" + result.getString("entrust_no"))
					.setPositiveButton("确定", null).show();
			// Only the amount clears; the fund stays for another subscription.
			amountEdit.setText("");
		}
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// The layout must be set before super looks up its views.
		setContentView(R.layout.trade_fund_rengou_activity);
		super.onWellebexCreate(savedInstanceState);
		phoneEdit = (EditText) findViewById(R.id.phone);
		findViewById(R.id.ok_btn).setOnClickListener(this);
		adequacyStatus = AppUtil.isEntrustMode() ? 1 : 0;
		adequacyChecker = new AdequacyFlowManager(this);
	}

	/** Whether the form holds a fund found and an amount above 0. */
	final boolean validateInput() {
		String amount = amountEdit.getText().toString().trim();
		return fundName != null && AppUtil.isNumber(amount) && Double.parseDouble(amount) > 0;
	}
}
