/*
 * Shows the configured e-contract agreement text and lets the user sign it once the agreement box
 * is ticked. On open it checks the session's client_rights for the configured right tag. If the
 * tag is there, the agreement counts as signed and a dialog forwards to
 * FundEtcContractSignActivity. Otherwise, in entrust mode, submit stays locked behind a countdown.
 * A submit click sends an AgreementSignRequest in entrust mode or an AgreementRightPacket
 * otherwise, and the reply goes to the shared callback.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.wellebex.sdk.protocol.packet.base.trade.fund.AgreementRightPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.widget.CountDownButton;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.application.hsactivity.trade.xianjinbao.AgreementSignRequest;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.trades.R$id;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * 电子合同协议书签署
 */

public class FundEtcContractAgreementSignActivity extends TradeAbstractActivity implements View.OnClickListener {

	private CheckBox agreeCheck;
	private TextView agreementText;
	Button submitButton;
	TextView statusText;
	/**
	 * Cleared when client_rights already holds the tag; a later submit click then sends no sign
	 * request.
	 */
	boolean canSign = true;
	private boolean agreeChecked = false;
	/**
	 * Set in onWellebexCreate from entrust mode; it gates the countdown and the operation log sent
	 * on submit.
	 */
	boolean isSpecialAccount = false;
	/** While the special account's countdown runs, ticking the agreement leaves submit disabled. */
	boolean isCountingDown = false;
	
	/**
	 * One callback instance receives both the sign reply and the operation-log reply.
	 */
	private BaseCallback responseListener = new AgreementSignCallback(this);

	@Override
	public void onClick(View view) {

		if (view.getId() == R$id.agreement_submit) {
			if (canSign) {
				showProgressDialog();
				// Entrust mode signs through AgreementSignRequest with agree type "e"; otherwise
				// the configured etc_agreement_right_tag is sent as the right tag.
				if (AppUtil.isEntrustMode()) {
					AgreementSignRequest request = new AgreementSignRequest();
					request.setAgreeType("e");
					NetworkManager.sendRequest(request, responseListener);
				} else {
					AgreementRightPacket request = new AgreementRightPacket();
					String rightTag = AppContextHolder.getInstance().getConfig().getValue("etc_agreement_right_tag");
					request.setRightTag(rightTag);
					NetworkManager.sendRequest(request, responseListener);
				}
			}
			// The log entry is sent on every submit click by a special account, whether or not
			// canSign held.
			if(isSpecialAccount){
				NetworkManager.sendOperationLog("[604]电子签名约定书签署", responseListener);
			}
		}

	}

	/** Reads the login's rights as it opens. */
	@Override
	protected boolean needsLogin() {
		return true;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fund_etc_agreement_sign_activity);
		if(AppUtil.isEntrustMode()){
			isSpecialAccount = true;
		}

		statusText = (TextView) findViewById(R$id.agreement_status);
		agreementText = (TextView) findViewById(R$id.agreement_text);
		submitButton = (Button) findViewById(R$id.agreement_submit);
		agreeCheck = (CheckBox) findViewById(R$id.agreement_check);

		agreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					agreeChecked = true;
					// Ticking enables submit only once isCountingDown is cleared; unticking always
					// disables it.
					submitButton.setEnabled(!isCountingDown);
				} else {
					agreeChecked = false;
					submitButton.setEnabled(false);
				}
			}
		});
		agreeCheck.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {
				// agreeChecked mirrors the box; returning false leaves the touch to the CheckBox's
				// own handling.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (agreeChecked) {
						agreeCheck.setChecked(true);
					}
				}
				return false;
			}
		});

		submitButton.setOnClickListener(this);
		// Submit starts disabled and is enabled only by the checkbox listener.
		submitButton.setEnabled(false);

		agreementText.setText(AppContextHolder.getInstance().getConfig().getValue("etc_agreement_doc_details"));
		final String tag = AppContextHolder.getInstance().getConfig().getValue("etc_agreement_right_tag");
		String etcProtocolTag = (String) AppContextHolder.getInstance().getTradeManager().getCurrentSession().getExtras().get("client_rights");
		// This is a substring match, so a client_rights value that contains the tag anywhere
		// counts as signed.
		if (!AppUtil.isEmpty(etcProtocolTag) && etcProtocolTag.contains(tag)) {
			statusText.setText("已签署");
			canSign = false;
			// Confirming opens FundEtcContractSignActivity and finishes this screen, so the signed
			// agreement is not offered again.
			new AlertDialog.Builder(this).setTitle("已签署").setMessage("约定书已签署").setPositiveButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(FundEtcContractAgreementSignActivity.this, FundEtcContractSignActivity.class);
					startActivity(intent);
					finish();
				}
			}).create().show();
		} else {
			statusText.setText("未签署");
			// 特殊账户需倒计时后才能签署，时长可配置，默认10秒
			if(isSpecialAccount){
				int freezeTime = 10;
				String freeze = AppContextHolder.getInstance().getConfig().getValue("eligbility_protocol_company_and_freezetime");
				// The duration is the value after "=" in the second "|" part: "x|t=15" gives 15
				// seconds, passed on as 15000 ms. A value with one part keeps 10. A second part
				// without "=", or one that is not a number, throws and falls back to 10.
				if (!TextUtils.isEmpty(freeze)) {
					try {
						String[] split = freeze.split("\\|");
						if (split.length > 1) {
							String time = split[1];
							String timeNum = time.split("=")[1];
							freezeTime = Integer.valueOf(timeNum);
						}
					} catch (Exception e) {
						freezeTime = 10;
					}
				}
				// The label template adds "（%sS）" to the button's current text; the listener is
				// given this activity.
				CountDownButton countDownButton = new CountDownButton(submitButton, freezeTime * 1000, new SubmitCountDownListener(this), submitButton.getText().toString()
						+ "（%sS）");
				isCountingDown = true;
				countDownButton.start();
			}
		}

	}

}
