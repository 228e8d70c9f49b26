package com.wellebex.winner.model;

import com.wellebex.sdk.model.CodeInfo;

import java.io.Serializable;

/**
 * A stock: its code and name. Screens hand it on in intents (extra "stock_key").
 */
public class StockItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String code;
	private String stockName;

	public StockItem() {
	}

	public StockItem(String code, String stockName) {
		this.code = code;
		this.stockName = stockName;
	}

	public String getCode() {
		return code;
	}

	public String getStockName() {
		return stockName;
	}

	/** Takes the code of an SDK code info. */
	public void setCodeInfo(CodeInfo codeInfo) {
		this.code = codeInfo.getCode();
	}

	public void setStockName(String stockName) {
		this.stockName = stockName;
	}
}
