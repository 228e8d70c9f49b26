/*
 * Holds a stock's code and name, plus quote fields filled through setters, and derives display
 * text from them. Every price method reads price(), which picks the bid or the last price by code
 * type. A price of 0 counts as unknown. The class is Serializable so it can travel in intents.
 */
package com.wellebex.winner.model;

import com.wellebex.sdk.model.CodeInfo;
import com.wellebex.sdk.model.StockCode;
import com.wellebex.winner.util.AppUtil;

import java.io.Serializable;
import java.util.Locale;

/**
 * A stock: its code and name, and its quote where one was read (prices, trade status, flags and
 * total shares). Screens hand it on in intents (extra "stock_key").
 */
public class StockItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The float fields stay 0 until set, and the text methods read 0 as no quote.
	 */
	private float bidPrice;
	private String code;
	private int codeType;
	private long marketFlags;
	private float newPrice;
	private float preClosePrice;
	private String stockName;
	private float totalValue;
	private int tradeStatus;

	public StockItem() {
	}

	public StockItem(String code, String stockName) {
		this.code = code;
		this.stockName = stockName;
	}

	public String getChangePercentText() {
		// Example: a previous close of 10 and a price of 10.5 give a change of 0.5, shown as
		// "5.00%". With no price but a known close, the change is 0 and shows "0.00%", not "--".
		return preClosePrice == 0 ? "--" : String.format(Locale.US, "%.2f%%", getChangeValue() * 100 / preClosePrice);
	}

	/** The price less the close before; 0 while either is not known. */
	public float getChangeValue() {
		// Zero rather than a negative change while the price is unknown.
		return preClosePrice == 0 || price() == 0 ? 0 : price() - preClosePrice;
	}

	public String getChangeValueText() {
		return String.format(Locale.US, "%.2f", getChangeValue());
	}

	public String getCode() {
		return code;
	}

	public String getCodeText() {
		return code;
	}

	public int getCodeType() {
		return codeType;
	}

	public long getMarketFlags() {
		return marketFlags;
	}

	public float getPreClosePrice() {
		return preClosePrice;
	}

	public String getPriceText() {
		return price() == 0 ? "--" : String.format(Locale.US, "%.2f", price());
	}

	public StockCode getStockCode() {
		// Built new on each call from code and codeType.
		return new StockCode(code, codeType);
	}

	public String getStockName() {
		return stockName;
	}

	/** The market value of all shares, in hundred millions. */
	public String getTotalValueText() {
		// totalValue holds a share count, which is multiplied by price() and divided by 100000000.
		// Example: 2e9 shares at 5.00 gives "100.00亿". With no price this shows "0.00亿".
		return String.format(Locale.US, "%.2f亿", totalValue * price() / 100000000);
	}

	public int getTradeStatus() {
		return tradeStatus;
	}

	/** The price the stock is quoted at: the bid for the code types quoted by their bid. */
	private float price() {
		// The choice of price depends only on codeType, so setCodeType must be called for the bid
		// to be used.
		return AppUtil.isBidQuotedType(codeType) || AppUtil.isBidQuotedBoard(codeType) ? bidPrice : newPrice;
	}

	public void setBidPrice(float bidPrice) {
		this.bidPrice = bidPrice;
	}

	public void setCodeType(int codeType) {
		this.codeType = codeType;
	}

	public void setNewPrice(float newPrice) {
		this.newPrice = newPrice;
	}

	public void setPreClosePrice(float preClosePrice) {
		this.preClosePrice = preClosePrice;
	}

	/** The quote's flags: where the stock is listed and traded (StockMarketUtil reads them). */
	public void setQuoteFlag(long flags) {
		this.marketFlags = flags;
	}

	/** Takes the code of an SDK code info. */
	public void setCodeInfo(CodeInfo codeInfo) {
		// Copies only the code; codeType is left unchanged.
		this.code = codeInfo.getCode();
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}

	/** The number of shares. */
	public void setTotalValue(float totalValue) {
		this.totalValue = totalValue;
	}

	public void setTradeStatus(int tradeStatus) {
		this.tradeStatus = tradeStatus;
	}
}
