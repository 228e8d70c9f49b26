/*
 * Row-button click handler of the un-sign list; it records which row is pending so that the
 * confirm dialog's listeners can act on it.
 */
package com.wellebex.winner.application.hsactivity.trade.fund;

import android.view.View;

/**
 * A row's cancel button: the row (the button's tag) becomes the pending one and the client is
 * asked to confirm.
 */
final class UnSignActionListener implements View.OnClickListener {
	final FundEtcContractUnSignActivity activity;

	UnSignActionListener(FundEtcContractUnSignActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The tag must be the row's Integer position; a null tag throws NullPointerException on
		// unboxing.
		activity.pendingPosition = ((Integer) v.getTag()).intValue();
		activity.resultData.setIndex(activity.pendingPosition);
		FundEtcContractUnSignActivity.showUnSignConfirmDialog(activity);
	}
}
