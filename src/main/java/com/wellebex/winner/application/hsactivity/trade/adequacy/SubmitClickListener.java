/*
 * Dialog button listener that sends a RecordSet request to the questionnaire screen's response
 * handler. One of two fixed id pairs is used, chosen by AppUtil.isAlternateSystem(). When the
 * broker code is "htzq", it also closes that screen if the screen was started with a true "finish"
 * extra.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.AppUtil;

final class SubmitClickListener implements DialogInterface.OnClickListener {
	final QuestionnaireResultRunnable owner;
	SubmitClickListener(QuestionnaireResultRunnable questionnaireResultRunnable) {
		this.owner = questionnaireResultRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		
		
		if (AppUtil.isAlternateSystem()) {
			RecordSet request = new RecordSet(5003, 7424);
			NetworkManager.sendRequest(request, this.owner.handler.questionnaire.responseHandler);
		}
		else {
			RecordSet request = new RecordSet(103, 7424);
			NetworkManager.sendRequest(request, this.owner.handler.questionnaire.responseHandler);
		}
		
		if("htzq".equals(AppContextHolder.getInstance().getBrokerCode()))
		{
			// If the intent has no "finish" extra, getBooleanExtra returns false and the screen
			// stays open.
			if (this.owner.handler.questionnaire.getIntent().getBooleanExtra("finish", false)) this.owner.handler.questionnaire.finish();
		}
	}
}
