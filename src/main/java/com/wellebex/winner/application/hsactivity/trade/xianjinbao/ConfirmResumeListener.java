/*
 * Dialog button handler that sends the AgreementUpdateRequest it was built with to the activity's
 * handler. It shows the activity's progress dialog first and does not check which button was
 * pressed.
 */
package com.wellebex.winner.application.hsactivity.trade.xianjinbao;

import android.content.DialogInterface;

import com.wellebex.sdk.common.packet.business.trade.cash.AgreementUpdateRequest;
import com.wellebex.winner.network.NetworkManager;

/**
 * Sends the agreement change the user confirmed (resume or pause), built before the dialog showed.
 */
final class ConfirmResumeListener implements DialogInterface.OnClickListener {
	final AgreementStatusActivity activity;
	final AgreementUpdateRequest request;

	ConfirmResumeListener(AgreementStatusActivity activity, AgreementUpdateRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The progress dialog is shown before the request goes out; the request is sent exactly as
		// it was built.
		activity.showProgressDialog();
		NetworkManager.sendRequest(request, activity.handler);
	}
}
