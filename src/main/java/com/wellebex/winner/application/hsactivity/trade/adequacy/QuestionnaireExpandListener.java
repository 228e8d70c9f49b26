/*
 * Expands the questionnaire notice: a click hides the expand control and replaces msgText with the
 * full zx_question_msg_expand string from the activity's resources.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;

import com.wellebex.stockwinner.zxzq.R;

final class QuestionnaireExpandListener implements View.OnClickListener {
	final STAdequacyQuestionnaire questionnaire;

	QuestionnaireExpandListener(STAdequacyQuestionnaire activity) {
		questionnaire = activity;
	}

	@Override
	public final void onClick(View v) {
		questionnaire.expandText.setVisibility(View.GONE);
		questionnaire.msgText.setText(questionnaire.getResources().getString(R.string.zx_question_msg_expand));
	}
}
