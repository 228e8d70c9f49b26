/*
 * Ends a renewal request started by SignStateChecker.submitRiskLevel, clearing its processing flag
 * on either outcome.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.AppUtil;
import com.wellebex.winner.util.BaseCallback;

/**
 * The answer to a rating renewal: the rating is in force again, and a fund waiting for the check
 * (check type 2) is signed; a refusal shows in a warning that closes the screen.
 */
final class SignStateCallback extends BaseCallback {
	final SignStateChecker checker;

	SignStateCallback(SignStateChecker checker) {
		this.checker = checker;
	}

	@Override
	public void onError(NetworkResponse response) {
		checker.processing = false;
		// The warning is posted to the UI thread instead of being shown directly.
		checker.activity.runOnUiThread(new WarningDialogRunnable(this, response));
	}

	@Override
	public void onSuccess(Message message) {
		checker.processing = false;
		checker.handled = true;
		// Marks the rating valid, so later checks pass. Only a type-2 check goes on to signing;
		// type 1 stops at the toast.
		SignStateChecker.getSession().setProperty("valid_flag", "1");
		AppUtil.showToast(checker.activity, "风险等级已续期");
		if (checker.checkType == 2) {
			checker.handler.sendEmptyMessage(0);
		}
	}
}
