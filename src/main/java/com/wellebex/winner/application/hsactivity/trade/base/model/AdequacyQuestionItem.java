/*
 * Holds one answered risk-test question as plain strings, including the score, so a caller that
 * adds up scores has to parse answerScore itself. Each getter returns exactly what its setter last
 * stored, or null if it was never set; nothing is checked or converted.
 */
package com.wellebex.winner.application.hsactivity.trade.base.model;

/**
 * One answer of a risk test question: the question (number, title, kind: single or multiple
 * choice) and the answer (number, text, score).
 */
public class AdequacyQuestionItem {
	private String answerContent;
	private String answerNo;
	/**
	 * Kept as text; no numeric range or format is enforced here.
	 */
	private String answerScore;
	private String questionKind;
	private String questionNo;
	private String questionTitle;

	public String getAnswerContent() {
		return answerContent;
	}

	public String getAnswerNo() {
		return answerNo;
	}

	public String getAnswerScore() {
		return answerScore;
	}

	public String getQuestionKind() {
		return questionKind;
	}

	public String getQuestionNo() {
		return questionNo;
	}

	public String getQuestionTitle() {
		return questionTitle;
	}

	public void setAnswerContent(String answerContent) {
		this.answerContent = answerContent;
	}

	public void setAnswerNo(String answerNo) {
		this.answerNo = answerNo;
	}

	public void setAnswerScore(String answerScore) {
		this.answerScore = answerScore;
	}

	public void setQuestionKind(String questionKind) {
		this.questionKind = questionKind;
	}

	public void setQuestionNo(String questionNo) {
		this.questionNo = questionNo;
	}

	public void setQuestionTitle(String questionTitle) {
		this.questionTitle = questionTitle;
	}
}
