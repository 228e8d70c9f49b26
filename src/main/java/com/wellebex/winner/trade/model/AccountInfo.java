/*
 * Holds one money type's account figures as plain doubles, filled in through setters after
 * construction. The money type is fixed by the constructor, and each figure reads 0 until its
 * setter is called.
 */
package com.wellebex.winner.trade.model;

/**
 * The account summary of one money type: total assets, float profit, market value, and the money
 * available and fetchable.
 */
public class AccountInfo {
	/**
	 * Set once per instance; there is no setter.
	 */
	private final String moneyType;
	private double enableBalance;
	private double fetchBalance;
	private double floatProfit;
	private double marketValue;
	private double totalAsset;

	public AccountInfo(String moneyType) {
		this.moneyType = moneyType;
	}

	public double getEnableBalance() {
		return enableBalance;
	}

	public double getFetchBalance() {
		return fetchBalance;
	}

	public double getFloatProfit() {
		return floatProfit;
	}

	public double getMarketValue() {
		return marketValue;
	}

	public double getTotalAsset() {
		return totalAsset;
	}

	public void setEnableBalance(double enableBalance) {
		this.enableBalance = enableBalance;
	}

	public void setFetchBalance(double fetchBalance) {
		this.fetchBalance = fetchBalance;
	}

	public void setFloatProfit(double floatProfit) {
		this.floatProfit = floatProfit;
	}

	public void setMarketValue(double marketValue) {
		this.marketValue = marketValue;
	}

	public void setTotalAsset(double totalAsset) {
		this.totalAsset = totalAsset;
	}
}
