/*
 * Positive-button handler of the un-sign confirm dialog; it sends the cancel request through
 * NetworkManager and leaves the reply to the activity's responseHandler.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.content.DialogInterface;

import com.wellebex.winner.network.NetworkManager;

/**
 * Ends the e-contract of the pending row; the answer (7437) takes the row off the list.
 */
final class UnSignConfirmListener implements DialogInterface.OnClickListener {
	final FundEtcContractUnSignActivity activity;

	UnSignConfirmListener(FundEtcContractUnSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Re-points resultData at the pending row so that fund_code and fund_company below come
		// from it, wherever the cursor was moved since.
		activity.resultData.setIndex(activity.pendingPosition);
		activity.showProgressDialog();
		NetworkManager.submitContractSign(activity.resultData.getString("fund_code"),
				activity.resultData.getString("fund_company"), true, activity.responseHandler);
	}
}
