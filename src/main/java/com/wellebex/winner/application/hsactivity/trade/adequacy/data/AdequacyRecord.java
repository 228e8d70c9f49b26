/*
 * Serializable holder for one suitability match record. It holds the client and product identity,
 * then three comparisons (risk level, invest kind and invest term), each with the product's value,
 * the client's value and a match result, and finally an overall result with its description. The
 * class has no behaviour beyond one plain getter and one plain setter per field, so it can be
 * filled from a reply and passed along as a whole, for example through an intent extra.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy.data;

import java.io.Serializable;

/**
 * 适当性匹配记录
 */
public final class AdequacyRecord implements Serializable {

	/**
	 * 客户姓名
	 */
	private String clientName;
	/**
	 * 资金账号
	 */
	private String fundAccount;
	/**
	 * 产品代码
	 */
	private String productCode;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 风险等级匹配结果
	 */
	private String riskLevelMatch;
	/**
	 * 产品风险等级
	 */
	private String productRiskLevel;
	/**
	 * 客户风险等级
	 */
	private String clientRiskLevel;
	/**
	 * 投资品种匹配结果
	 */
	private String investKindMatch;
	/**
	 * 产品所属投资品种
	 */
	private String productInvestKind;
	/**
	 * 客户目标投资品种
	 */
	private String clientInvestKind;
	/**
	 * 投资期限匹配结果
	 */
	private String investTermMatch;
	/**
	 * 产品投资期限
	 */
	private String productInvestTerm;
	/**
	 * 客户目标投资期限
	 */
	private String clientInvestTerm;
	/**
	 * 综合匹配结果
	 */
	private String totalMatch;
	/**
	 * 综合匹配说明
	 */
	private String totalMatchDescription;

	/**
	 * All values, including the match results, are kept as strings exactly as set, with no
	 * parsing or checks, and fields that are never set stay null. The class has no explicit
	 * serialVersionUID, so adding or removing fields changes its default serialized form.
	 */
	public final String getClientName() {
		return clientName;
	}

	public final void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public final String getFundAccount() {
		return fundAccount;
	}

	public final void setFundAccount(String fundAccount) {
		this.fundAccount = fundAccount;
	}

	public final String getProductCode() {
		return productCode;
	}

	public final void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public final String getProductName() {
		return productName;
	}

	public final void setProductName(String productName) {
		this.productName = productName;
	}

	/**
	 * The risk level match result is stored on its own and is not computed from productRiskLevel
	 * and clientRiskLevel. Whoever fills the record must set all three together, or the result and
	 * the two levels can disagree.
	 */
	public final String getRiskLevelMatch() {
		return riskLevelMatch;
	}

	public final void setRiskLevelMatch(String riskLevelMatch) {
		this.riskLevelMatch = riskLevelMatch;
	}

	public final String getProductRiskLevel() {
		return productRiskLevel;
	}

	public final void setProductRiskLevel(String productRiskLevel) {
		this.productRiskLevel = productRiskLevel;
	}

	public final String getClientRiskLevel() {
		return clientRiskLevel;
	}

	public final void setClientRiskLevel(String clientRiskLevel) {
		this.clientRiskLevel = clientRiskLevel;
	}

	/**
	 * As with the risk level, the invest kind result is independent of the product and client
	 * kinds it describes. Changing one of those kinds here does not update the result.
	 */
	public final String getInvestKindMatch() {
		return investKindMatch;
	}

	public final void setInvestKindMatch(String investKindMatch) {
		this.investKindMatch = investKindMatch;
	}

	public final String getProductInvestKind() {
		return productInvestKind;
	}

	public final void setProductInvestKind(String productInvestKind) {
		this.productInvestKind = productInvestKind;
	}

	public final String getClientInvestKind() {
		return clientInvestKind;
	}

	public final void setClientInvestKind(String clientInvestKind) {
		this.clientInvestKind = clientInvestKind;
	}

	/**
	 * The invest term result is likewise never recomputed when productInvestTerm or
	 * clientInvestTerm change. Set it alongside them.
	 */
	public final String getInvestTermMatch() {
		return investTermMatch;
	}

	public final void setInvestTermMatch(String investTermMatch) {
		this.investTermMatch = investTermMatch;
	}

	public final String getProductInvestTerm() {
		return productInvestTerm;
	}

	public final void setProductInvestTerm(String productInvestTerm) {
		this.productInvestTerm = productInvestTerm;
	}

	public final String getClientInvestTerm() {
		return clientInvestTerm;
	}

	public final void setClientInvestTerm(String clientInvestTerm) {
		this.clientInvestTerm = clientInvestTerm;
	}

	/**
	 * totalMatch is not derived from the three individual results. A record can therefore hold,
	 * for example, three matching parts with a different overall value if it was set that way.
	 */
	public final String getTotalMatch() {
		return totalMatch;
	}

	public final void setTotalMatch(String totalMatch) {
		this.totalMatch = totalMatch;
	}

	public final String getTotalMatchDescription() {
		return totalMatchDescription;
	}

	public final void setTotalMatchDescription(String totalMatchDescription) {
		this.totalMatchDescription = totalMatchDescription;
	}
}
