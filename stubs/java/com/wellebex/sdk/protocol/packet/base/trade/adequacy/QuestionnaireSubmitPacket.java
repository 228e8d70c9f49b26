package com.wellebex.sdk.protocol.packet.base.trade.adequacy;

import com.wellebex.sdk.core.packet.common.trade.TradePacket;

/**
 * Stand-in for the maker's SDK risk questionnaire answer packet (28340): the request carries the
 * answers, the answer the score, the advice and the risk level the server gave.
 */
public class QuestionnaireSubmitPacket extends TradePacket {

	public QuestionnaireSubmitPacket() {
		super(28340);
	}

	public QuestionnaireSubmitPacket(byte[] data) {
		super(data);
	}

	/** The answers as "question_no,answer_no,answer_score", joined by ";". */
	public void setAnswers(String answers) {
		setValue("paper_answer", answers);
	}

	public String getRiskTotalScore() {
		return getString("risk_total_score");
	}

	public String getInvestAdvice() {
		return getString("invest_advice");
	}

	public String getRiskLevel() {
		return getString("corp_risk_level");
	}
}
