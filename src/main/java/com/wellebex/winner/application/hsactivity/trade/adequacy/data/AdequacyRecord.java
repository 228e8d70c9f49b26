package com.wellebex.winner.application.hsactivity.trade.adequacy.data;

import java.io.Serializable;

/**
 * 适当性答案记录
 */
public final class AdequacyRecord implements Serializable {

	/**
	 * 问题编号
	 */
	private String optionId;
	/**
	 * 问题选项
	 */
	private String optionCode;
	/**
	 * 答案类型
	 */
	private String answerType;
	/**
	 * 选项分数
	 */
	private String optionScore;
	/**
	 * 问题描述
	 */
	private String questionText;
	/**
	 * 选项描述
	 */
	private String optionText;
	/**
	 * 选项类型
	 */
	private String optionNote;
	/**
	 * 扩展字段1
	 */
	private String extraOne;
	/**
	 * 扩展字段2
	 */
	private String extraTwo;
	/**
	 * 扩展字段3
	 */
	private String extraThree;
	/**
	 * 扩展字段4
	 */
	private String extraFour;
	/**
	 * 扩展字段5
	 */
	private String extraFive;
	/**
	 * 扩展字段6
	 */
	private String extraSix;
	/**
	 * 扩展字段7
	 */
	private String extraSeven;
	/**
	 * 扩展字段8
	 */
	private String extraEight;

	/**
	 * All values, including score and answer type, are kept as strings exactly as set, with no
	 * parsing or checks, and fields that are never set stay null. The class has no explicit
	 * serialVersionUID, so adding or removing fields changes its default serialized form.
	 */
	public final String getOptionId() {
		return optionId;
	}

	public final void setOptionId(String optionId) {
		this.optionId = optionId;
	}

	public final String getOptionCode() {
		return optionCode;
	}

	public final void setOptionCode(String optionCode) {
		this.optionCode = optionCode;
	}

	public final String getAnswerType() {
		return answerType;
	}

	public final void setAnswerType(String answerType) {
		this.answerType = answerType;
	}

	public final String getOptionScore() {
		return optionScore;
	}

	public final void setOptionScore(String optionScore) {
		this.optionScore = optionScore;
	}

	public final String getQuestionText() {
		return questionText;
	}

	public final void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public final String getOptionText() {
		return optionText;
	}

	public final void setOptionText(String optionText) {
		this.optionText = optionText;
	}

	public final String getOptionNote() {
		return optionNote;
	}

	public final void setOptionNote(String optionNote) {
		this.optionNote = optionNote;
	}

	public final String getExtraOne() {
		return extraOne;
	}

	public final void setExtraOne(String extraOne) {
		this.extraOne = extraOne;
	}

	public final String getExtraTwo() {
		return extraTwo;
	}

	public final void setExtraTwo(String extraTwo) {
		this.extraTwo = extraTwo;
	}

	public final String getExtraThree() {
		return extraThree;
	}

	public final void setExtraThree(String extraThree) {
		this.extraThree = extraThree;
	}

	public final String getExtraFour() {
		return extraFour;
	}

	public final void setExtraFour(String extraFour) {
		this.extraFour = extraFour;
	}

	public final String getExtraFive() {
		return extraFive;
	}

	public final void setExtraFive(String extraFive) {
		this.extraFive = extraFive;
	}

	public final String getExtraSix() {
		return extraSix;
	}

	public final void setExtraSix(String extraSix) {
		this.extraSix = extraSix;
	}

	public final String getExtraSeven() {
		return extraSeven;
	}

	public final void setExtraSeven(String extraSeven) {
		this.extraSeven = extraSeven;
	}

	public final String getExtraEight() {
		return extraEight;
	}

	public final void setExtraEight(String extraEight) {
		this.extraEight = extraEight;
	}
}
