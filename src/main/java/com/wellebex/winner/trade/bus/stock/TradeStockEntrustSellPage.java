/*
 * Makes the entrust a sell ("2"). It answers the amount query with a request for the stock's
 * sellable holding, sent only once a stock is known.
 */
package com.wellebex.winner.trade.bus.stock;

import android.content.Context;
import android.util.AttributeSet;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.winner.network.NetworkManager;

/**
 * The sell page of a stock entrust: the amount that may be sold is the sellable holding of the
 * stock (function 700).
 */
public abstract class TradeStockEntrustSellPage extends TradeStockEntrustPage {
	/** The function id of the query of the amount that may be sold. */
	public static final int SELL_AMOUNT_FUNCTION_ID = 700;

	public TradeStockEntrustSellPage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected String getEntrustBs() {
		return "2";
	}

	@Override
	protected void queryEnableAmount(String capital) {
		// The price is passed on, but the sellable holding does not depend on it, and the request
		// leaves it out.
		querySellAmount(capital);
	}

	/** Queries the amount of the stock that may be sold. */
	protected void querySellAmount(String capital) {
		// Until a code lookup succeeds there is nothing to ask about, so price edits and onShow
		// send nothing.
		if (stockInfo == null) {
			return;
		}
		RecordSet request = new RecordSet(SELL_AMOUNT_FUNCTION_ID);
		request.setValue("stock_account", entrustView.getStockAccount());
		request.setValue("exchange_type", entrustView.getExchangeType());
		request.setValue("stock_code", entrustView.getStockCode());
		// The stock page handling does not take function 700 unless it is functionId, so this
		// reply reaches only a subclass's handleResponse.
		NetworkManager.sendRequest(request, callback);
	}
}
