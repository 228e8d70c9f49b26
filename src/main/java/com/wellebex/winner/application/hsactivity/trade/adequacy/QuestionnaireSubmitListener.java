/*
 * Reads the user's answers from the questionnaire screen's radio groups and checkbox layouts,
 * joins them into one answer string and sends it in a submit packet, with the reply going to the
 * screen's response handler. Questions are visited in questionKeys order. A separate counter for
 * each control kind walks radioGroups and checkBoxGroups, so each list must hold one control per
 * question of its kind, in that same order. The first unanswered question shows a toast and ends
 * the press with nothing sent.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.wellebex.sdk.protocol.packet.base.trade.adequacy.QuestionnaireSubmitPacket;
import com.wellebex.winner.application.hsactivity.trade.base.model.AdequacyQuestionItem;
import com.wellebex.winner.network.NetworkManager;

import java.util.ArrayList;

final class QuestionnaireSubmitListener implements View.OnClickListener {
	final STAdequacyQuestionnaire questionnaire;
	QuestionnaireSubmitListener(STAdequacyQuestionnaire stAdequacyQuestionnaire) {
		this.questionnaire = stAdequacyQuestionnaire;
	}
	@Override
	public final void onClick(View view) {

		// value stays null until the first answer is added; once it is non-null, each later entry
		// is preceded by a ";" separator.
		String value = null;
		int radioIndex = 0;
		int checkBoxIndex = 0;
		int i = 0;
		// scoreString and searchKey are reset on each press so that values from an earlier attempt
		// are not carried over.
		this.questionnaire.scoreString = null;
		this.questionnaire.searchKey = "";
		// 解析选择
		while (i < this.questionnaire.questionsByKey.size()) {
			ArrayList questionItems = (ArrayList) this.questionnaire.questionsByKey.get(
					STAdequacyQuestionnaire.questionKeys.get(i));
			if (questionItems != null && questionItems.size() > 0) {
				
				
				String type = ((AdequacyQuestionItem) questionItems.get(0)).getQuestionKind();

				// Kind "0" is single choice. The checked button id is used directly as an index
				// into questionItems, so button ids must match item positions 0, 1, 2 and so on.
				// An id of -1 means nothing is checked and is caught below.
				if (type.equals("0")) {
					ArrayList radioGroupList = this.questionnaire.radioGroups;
					int groupIndex = radioIndex++;
					RadioGroup radioGroup = (RadioGroup) radioGroupList.get(groupIndex);
					int id = radioGroup.getCheckedRadioButtonId();
					if (id < 0) {
						Toast.makeText(this.questionnaire, "第".concat(String.valueOf(i + 1)).concat("题没有选择"), Toast.LENGTH_SHORT).show();
						return;
					}
					AdequacyQuestionItem question = (AdequacyQuestionItem) questionItems
							.get(id);
					// Each answer adds "questionNo,answerNo,score". For example, question 1 answer
					// 2 score 5 followed by question 2 answer 1 score 3 gives "1,2,5;2,1,3".
					String choice = (value != null ? value + ";" : "")
							+ question.getQuestionNo() + "," + question
									.getAnswerNo() + "," + question.getAnswerScore();
					value = choice;
				} else if (type.equals("1")) {
					ArrayList checkBoxLayouts = this.questionnaire.checkBoxGroups;
					int layoutIndex = checkBoxIndex++;
					LinearLayout linearLayout = (LinearLayout) checkBoxLayouts
							.get(layoutIndex);
					boolean collectKind = false;
					// investKindIndex is a 1-based question number, since it is compared with i +
					// 1, and -1 means none. For that question the labels of the checked boxes are
					// also appended to searchKey, each followed by a comma, giving for example
					// "A,B,".
					if (this.questionnaire.investKindIndex != -1
							&& this.questionnaire.investKindIndex == i + 1)
						collectKind = true;
					boolean anyChecked = false;
					for (int j = 0; j < linearLayout.getChildCount(); j++) {
						CheckBox checkBox = (CheckBox) linearLayout
								.getChildAt(j);
						if (checkBox.isChecked()) {
							if (collectKind == true) {
								this.questionnaire.searchKey = this.questionnaire.searchKey
										+ checkBox.getText().toString() + ",";
							}
							anyChecked = true;
							AdequacyQuestionItem question = (AdequacyQuestionItem) questionItems
									.get(j);
							String choice = (value != null ? value + ";"
									: "") + question.getQuestionNo() + ","
									+ question.getAnswerNo() + "," +
											question.getAnswerScore();
							value = choice;
						}
					}
					if (anyChecked == false)
					{
						Toast.makeText(this.questionnaire, "第".concat(String.valueOf(i + 1)).concat("题没有选择"), Toast.LENGTH_SHORT).show();
						return;
					}
				}
			}
			i++;
		}
		// 填充记录
		if (value != null) {
			questionnaire.showProgressDialog();
			QuestionnaireSubmitPacket requestDataSet = new QuestionnaireSubmitPacket();
			requestDataSet.setAnswers(value);
			NetworkManager.sendRequest(requestDataSet, this.questionnaire.responseHandler);
		}
	}
}
