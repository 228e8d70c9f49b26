/*
 * Dialog button listener that, when pressed, asks the questionnaire screen, reached through the
 * result runnable's handler, to request the questionnaire again.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final QuestionnaireResultRunnable owner;
	CancelClickListener(QuestionnaireResultRunnable questionnaireResultRunnable) {
		this.owner = questionnaireResultRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 重新请求问卷
		this.owner.handler.questionnaire.requestQuestionnaire();
	}
}
