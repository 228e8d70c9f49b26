/*
 * Network callback for STAdequacyQuestionnaire. It closes the progress dialog on every reply or
 * error and hands the function id and message body to a QuestionnaireResultRunnable, where all
 * per-function handling happens.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.util.BaseCallback;

final class QuestionnaireHandler extends BaseCallback {
    final STAdequacyQuestionnaire questionnaire;

    QuestionnaireHandler(STAdequacyQuestionnaire activity) {
        questionnaire = activity;
    }

    @Override
    public final void onNetworkError() {
        questionnaire.dismissProgressDialog();
    }

    @Override
    public final void handleResponse(Message message) {
        questionnaire.dismissProgressDialog();
        NetworkResponse response = (NetworkResponse) message.obj;
        byte[] body = response.getMessageBody();
        int functionId = response.getFunctionId();
        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise, so the view work below stays on that thread.
        questionnaire.runOnUiThread(new QuestionnaireResultRunnable(this, functionId, body));
    }
}
