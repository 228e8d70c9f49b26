/*
 * Countdown callback of the agreement-sign activity; when the countdown finishes it writes the
 * activity's isCountingDown and submitButton fields directly.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.widget.CheckBox;

import com.wellebex.winner.application.hsactivity.countdown.CountdownCallback;
import com.wellebex.winner.trades.R$id;

/**
 * Once the countdown of a special account has run out, the submit button is enabled again if the
 * agreement is ticked.
 */
final class SubmitCountDownListener implements CountdownCallback {
	final FundEtcContractAgreementSignActivity activity;

	SubmitCountDownListener(FundEtcContractAgreementSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFinish() {
		activity.isCountingDown = false;
		// The button follows the checkbox state at finish time, so an unticked box leaves submit
		// disabled.
		activity.submitButton.setEnabled(((CheckBox) activity.findViewById(R$id.agreement_check)).isChecked());
	}
}
