package com.wellebex.winner.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.Connection;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.util.BaseCallback;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the app's requests and sends them. Trade requests go to the server the setting
 * trade_server names and carry the current login; quote requests go to quote_server. The answer
 * reaches the given callback as a Message whose obj is the NetworkResponse. Each request gets an
 * id, by which its answer can be cancelled.
 */
public final class NetworkManager {
	private static final Set<Integer> cancelled = Collections.synchronizedSet(new HashSet<Integer>());
	private static final AtomicInteger lastRequestId = new AtomicInteger();

	private NetworkManager() {
	}

	/** The answer of the request with this id, if it has not come yet, is dropped. */
	public static void cancel(int requestId) {
		cancelled.add(requestId);
	}

	/** True for an answer without error. */
	public static boolean isSuccess(NetworkResponse response) {
		return response.getReturnCode() == 0;
	}

	/** Asks for a cash product's details (7413), of the given query type. */
	public static int queryCashProductInfo(String fundCode, String fundCompany, String queryType, Handler callback) {
		RecordSet request = new RecordSet(103, 7413);
		request.setValue("fund_code", fundCode);
		request.setValue("fund_company", fundCompany);
		request.setValue("ofund_type", "m");
		request.setValue("query_type", queryType);
		return sendRequest(request, callback);
	}

	/** Asks for the client's fund accounts at the fund companies (7414). */
	public static int queryFundAccounts(Handler callback) {
		return sendRequest(new RecordSet(103, 7414), callback);
	}

	/** Asks for a fund's details (7413). */
	public static int queryFundInfo(String fundCode, Handler callback) {
		RecordSet request = new RecordSet(103, 7413);
		request.setValue("fund_code", fundCode);
		return sendRequest(request, callback);
	}

	/** Asks for the details of a fund of a fund company (7413). */
	public static int queryFundInfo(String fundCode, String fundCompany, Handler callback) {
		RecordSet request = new RecordSet(103, 7413);
		request.setValue("fund_code", fundCode);
		request.setValue("fund_company", fundCompany);
		return sendRequest(request, callback);
	}

	/** Asks for the funds whose e-contract can be signed (653). */
	public static int queryFundList(Handler callback) {
		return sendRequest(new RecordSet(103, 653), callback);
	}

	/** Asks for the client's shares of a fund (7411). */
	public static int queryFundShares(String fundCode, Handler callback) {
		RecordSet request = new RecordSet(103, 7411);
		request.setValue("fund_code", fundCode);
		return sendRequest(request, callback);
	}

	/**
	 * Asks for the e-contract sign status (7439): with signed, the contracts the client has signed;
	 * else whether each fund may be signed.
	 */
	public static int querySignStatus(boolean signed, Handler callback) {
		RecordSet request = new RecordSet(103, 7439);
		request.setValue("query_type", signed ? "1" : "0");
		return sendRequest(request, callback);
	}

	/** Queries the holdings (403) of the current login, of one stock where a code is given. */
	public static int queryStockHoldings(Handler callback, String stockCode, boolean margin) {
		RecordSet request = new RecordSet(margin ? 112 : 103, 403);
		if (stockCode != null) {
			request.setValue("stock_code", stockCode);
		}
		return sendRequest(request, callback);
	}

	/** Asks for the cash products (7413), with the client's account at each product's company. */
	public static int requestProductList(Handler callback) {
		return sendRequest(new ProductQueryResponse(), callback);
	}

	/** Leaves a text the client confirmed ([101] risk result, [2xx]/[4xx] risk notice, [3xx] warning, [5xx]/[6xx] signing) with the server (28341). */
	public static int sendOperationLog(String content, Handler callback) {
		return sendOperationLog(content, null, null, callback);
	}

	/** The same, for a product: its company and code go along. */
	public static int sendOperationLog(String content, String fundCompany, String fundCode, Handler callback) {
		RecordSet request = new RecordSet(28341);
		request.setValue("op_remark", content);
		if (fundCompany != null) {
			request.setValue("fund_company", fundCompany);
		}
		if (fundCode != null) {
			request.setValue("fund_code", fundCode);
		}
		return sendRequest(request, callback);
	}

	/** Sends a trade request; one without its own fund_account carries the current login's. */
	public static int sendRequest(RecordSet request, Handler callback) {
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		if (session != null && request.getString("fund_account") == null) {
			session.fillRequest(request);
		}
		return send(AppContextHolder.getInstance().getConfig().getValue("trade_server"), request, callback);
	}

	/**
	 * Sends a trade request to a sub-system of the trade server ("01", "02" …), which answers the
	 * same function for its own business; the request carries it as sub_system.
	 */
	public static int sendRequest(RecordSet request, Handler callback, String subSystem) {
		request.setValue("sub_system", subSystem);
		return sendRequest(request, callback);
	}

	/** Sends a quote request. */
	public static int sendQuoteRequest(RecordSet request, Handler callback) {
		return send(AppContextHolder.getInstance().getConfig().getValue("quote_server"), request, callback);
	}

	/** Signs a fund's e-contract, or with cancel ends it (7437). */
	public static int submitContractSign(String fundCode, String fundCompany, boolean cancel, Handler callback) {
		RecordSet request = new RecordSet(103, 7437);
		request.setValue("fund_code", fundCode);
		request.setValue("fund_company", fundCompany);
		request.setValue("sign_flag", cancel ? "0" : "1");
		return sendRequest(request, callback);
	}

	/** Withdraws an exchange entrust (304). */
	public static int withdrawEntrust(String entrustNo, String stockCode, String exchangeType, Handler callback) {
		RecordSet request = new RecordSet(103, 304);
		request.setValue("entrust_no", entrustNo);
		request.setValue("stock_code", stockCode);
		request.setValue("exchange_type", exchangeType);
		return sendRequest(request, callback);
	}

	/** Withdraws a fund entrust (7406). */
	public static int withdrawFundEntrust(String fundCompany, String entrustNo, String fundCode, String amount,
			Handler callback) {
		RecordSet request = new RecordSet(103, 7406);
		request.setValue("fund_company", fundCompany);
		request.setValue("entrust_no", entrustNo);
		request.setValue("fund_code", fundCode);
		request.setValue("amount", amount);
		return sendRequest(request, callback);
	}

	private static int send(String address, RecordSet request, final Handler callback) {
		final int requestId = lastRequestId.incrementAndGet();
		if (callback instanceof BaseCallback) {
			((BaseCallback) callback).onStart();
		}
		Connection.send(address, request, callback == null ? null : new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (!cancelled.remove(requestId)) {
					callback.dispatchMessage(msg);
				}
			}
		});
		return requestId;
	}
}
