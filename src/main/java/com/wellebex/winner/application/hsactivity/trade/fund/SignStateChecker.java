/*
 * Gates contract signing on the client's risk rating. start checks valid_flag and either tells the
 * handler at once or shows the renewal dialog, whose buttons go to RiskExpiredClickListener or
 * CancelFinishListener. submitRiskLevel sends a renewal, and SignStateCallback answers it,
 * updating processing and handled and, for check type 2, telling the handler too. checkType must
 * be set before the request so that the callback knows whether to sign.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.app.AlertDialog;
import android.os.Handler;

import com.wellebex.sdk.packet.base.common.trade.adequacy.AdequacyRequestPacket;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.UserInfo;
import com.wellebex.winner.network.NetworkManager;

/**
 * The sign check of a screen that signs without the suitability flow (permission 1-21-5-13):
 * where settings fund_sign_check is on, a client whose risk rating has run out (valid_flag "0")
 * is asked to renew it (setting fund_sign_risk_submit: at its level, 240) before funds are signed;
 * a fund is signed (the handler is told) while the rating is in force.
 */
final class SignStateChecker {
	final FundEtcContractSignActivity activity;
	/**
	 * Receives empty message 0 each time a fund may be signed.
	 */
	final Handler handler;
	/** 1: the check as the screen opens; 2: the check before a fund is signed. */
	int checkType;
	boolean processing;
	boolean handled;
	private boolean dialogShowing;

	SignStateChecker(FundEtcContractSignActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	/** The client the check is about. */
	static UserInfo getSession() {
		return AppContextHolder.getInstance().getTradeManager().getCurrentUser();
	}

	static boolean isRiskCheckEnabled() {
		return AppContextHolder.getInstance().getConfig().getBoolean("fund_sign_risk_submit");
	}

	static boolean isSignCheckEnabled() {
		return AppContextHolder.getInstance().getConfig().getBoolean("fund_sign_check");
	}

	/** The check as the screen opens. */
	final void check() {
		checkType = 1;
		activity.runOnUiThread(new ValidFlagCheckRunnable(this));
	}

	final boolean isDialogShowing() {
		return dialogShowing;
	}

	final boolean isHandled() {
		return handled;
	}

	final boolean isProcessing() {
		return processing;
	}

	/**
	 * dialogShowing is set before the dialog actually appears, since showing it is posted to the
	 * UI thread.
	 */
	final void showRiskExpiredDialog() {
		dialogShowing = true;
		// The dialog can't be cancelled, so the client must pick renew or exit.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("提示").setCancelable(false)
				.setMessage("您的风险测评已过期，是否按原风险等级续期？")
				.setPositiveButton("续期", new RiskExpiredClickListener(this)).setNegativeButton("退出", new CancelFinishListener(this));
		activity.runOnUiThread(new ShowDialogRunnable(this, builder));
	}

	/** Signs the fund where the client's rating is in force, else asks to renew it first. */
	final void start(String fundCode, String fundCompany, String riskLevel) {
		checkType = 2;
		// A missing valid_flag does not equal "0", so the fund is signed as if the rating were in
		// force.
		if (isSignCheckEnabled() && "0".equals(getSession().getExtras().get("valid_flag"))) {
			showRiskExpiredDialog();
		} else {
			handled = true;
			handler.sendEmptyMessage(0);
		}
	}

	/** Renews the rating at the given level; the answer goes to a SignStateCallback. */
	final void submitRiskLevel(String riskLevel) {
		// Set before sending and cleared by the callback on either outcome.
		processing = true;
		AdequacyRequestPacket request = new AdequacyRequestPacket();
		request.setResult(riskLevel);
		NetworkManager.sendRequest(request, new SignStateCallback(this));
	}
}
