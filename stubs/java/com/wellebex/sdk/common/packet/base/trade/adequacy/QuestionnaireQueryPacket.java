package com.wellebex.sdk.common.packet.base.trade.adequacy;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK risk questionnaire packet (28339): the request names the branch,
 * the answer has one row per answer option of each question.
 */
public class QuestionnaireQueryPacket extends TradePacket {

	public QuestionnaireQueryPacket() {
		super(28339);
	}

	public QuestionnaireQueryPacket(byte[] data) {
		super(data);
	}

	public void setBranchNo(String branchNo) {
		setValue("branch_no", branchNo);
	}

	public String getQuestionNo() {
		return getString("question_no");
	}

	public String getQuestionTitle() {
		return getString("question_title");
	}

	/** "0" single choice, "1" several choices. */
	public String getQuestionKind() {
		return getString("question_kind");
	}

	public String getAnswerNo() {
		return getString("answer_no");
	}

	public String getAnswerScore() {
		return getString("answer_score");
	}

	public String getAnswerContent() {
		return getString("answer_content");
	}
}
