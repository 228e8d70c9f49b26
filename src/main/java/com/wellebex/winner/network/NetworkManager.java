/*
 * Static helpers that build trade and quote requests as RecordSets and hand them to
 * Connection.send. Trade requests pass through sendRequest, which adds the current login's fund
 * account, branch and token unless the request already names a fund account. Quote requests skip
 * that step. Each send takes a new id from a shared counter and returns it. The answer comes back
 * through a Handler on the main looper, which checks the cancelled set before passing it to the
 * caller's callback.
 */
package com.wellebex.winner.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.quote.util.SequenceConverter;
import com.wellebex.sdk.comm.packet.data.trade.fund.ProductQueryResponse;
import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.Connection;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the app's requests and sends them. Trade requests go to the server the setting
 * trade_server names and carry the current login; quote requests go to quote_server. The answer
 * reaches the given callback as a Message whose obj is the NetworkResponse. Each request gets an
 * id, by which its answer can be cancelled.
 */
public final class NetworkManager {
	/** The quote server's functions: the quotes of given codes, the quotes of markets sorted. */
	private static final int QUOTE_REALTIME = 201;
	/**
	 * Function id of every request sortRequest builds; requestSortByMarket swaps it for
	 * QUOTE_REALTIME when stocks are given.
	 */
	private static final int QUOTE_SORT_BY_MARKET = 202;
	/**
	 * Synchronized because cancel can run on any thread, while removal runs on the main thread
	 * when an answer arrives.
	 */
	private static final Set<Integer> cancelled = Collections.synchronizedSet(new HashSet<Integer>());
	/**
	 * Ids start at 1 and never repeat within one run, since each send increments first.
	 */
	private static final AtomicInteger lastRequestId = new AtomicInteger();

	private NetworkManager() {
	}

	/** The answer of the request with this id, if it has not come yet, is dropped. */
	public static void cancel(int requestId) {
		// Only marks the id. The mark is cleared when that request's answer arrives and is
		// dropped.
		cancelled.add(requestId);
	}

	/** True for an answer without error. */
	public static boolean isSuccess(NetworkResponse response) {
		return response.getReturnCode() == 0;
	}

	/** Asks for a cash product's details (7413), of the given query type. */
	public static int queryCashProductInfo(String fundCode, String fundCompany, String queryType, Handler callback) {
		// 103 is the first argument of the general-account requests here; requests for the margin
		// account use 112 instead, as queryStockHoldings shows.
		RecordSet request = new RecordSet(103, 7413);
		request.setValue("fund_code", fundCode);
		request.setValue("fund_company", fundCompany);
		// ofund_type is always "m" in this query; only query_type varies.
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

	/** 期货当日成交 (1506). */
	public static int queryFuturesDeal(Handler callback) {
		return sendRequest(new RecordSet(1506), callback);
	}

	/** 期货当日委托 (1504). */
	public static int queryFuturesEntrust(Handler callback) {
		return sendRequest(new RecordSet(1504), callback);
	}

	/** 期货持仓 (1503). */
	public static int queryFuturesHold(Handler callback) {
		return sendRequest(new RecordSet(1503), callback);
	}

	/**
	 * Asks for the e-contract sign status (7439): with signed, the contracts the client has signed;
	 * else whether each fund may be signed.
	 */
	public static int querySignStatus(boolean signed, Handler callback) {
		RecordSet request = new RecordSet(103, 7439);
		// query_type "1" for signed contracts, "0" for signable funds.
		request.setValue("query_type", signed ? "1" : "0");
		return sendRequest(request, callback);
	}

	/** Queries the credit assets (705) of a sub-system: "01" debts, "02" margin money, "04" short selling, "05" all. */
	public static int queryCreditAssets(Handler callback, String subSystem) {
		// The sub-system travels as sub_system through the three-argument sendRequest.
		return sendRequest(creditAssetsRequest(), callback, subSystem);
	}

	/** Queries the margin contracts (730). */
	public static int queryCreditContracts(Handler callback) {
		return sendRequest(new ActionResult(112, 730), callback);
	}

	/** Queries the credit assets (705). */
	public static int queryCreditMoney(Handler callback) {
		// The same request as queryCreditAssets, but without sub_system.
		return sendRequest(creditAssetsRequest(), callback);
	}

	/** Queries the credit limits (28325). */
	public static int queryCreditQuota(Handler callback) {
		ActionResult request = new ActionResult(112, 28325);
		request.setValue("money_type_key", "0");
		return sendRequest(request, callback);
	}

	/** Queries the holdings (403) of a login's general account, for one market and stock account. */
	public static int queryHoldings(Handler callback, TradeSession session, String exchangeType, String stockAccount) {
		RecordSet request = new RecordSet(103, 403);
		// Filled from the given session, so sendRequest finds fund_account already set and does
		// not swap in the current login. The holdings asked for are therefore those of this
		// session, even when it is not current.
		session.fillRequest(request);
		request.setValue("exchange_type", exchangeType);
		request.setValue("stock_account", stockAccount);
		return sendRequest(request, callback);
	}

	/** Queries the amount of a stock of a market that may return from the credit account: its holding (403 of the margin system). */
	public static int queryReturnAmount(Handler callback, String exchangeType, String stockCode) {
		// No session is filled here, so sendRequest adds the current login's fields.
		RecordSet request = new RecordSet(112, 403);
		request.setValue("exchange_type", exchangeType);
		request.setValue("stock_code", stockCode);
		return sendRequest(request, callback);
	}

	/** Queries the stock accounts (407) of a login's credit account. */
	public static int queryShareholderAccounts(Handler callback, TradeSession session) {
		RecordSet request = new RecordSet(112, 407);
		session.fillRequest(request);
		return sendRequest(request, callback);
	}

	/** Looks up the stocks whose code starts with the text typed (217), at most count of them. */
	public static int queryStockCode(Handler callback, int count, String code) {
		RecordSet request = new RecordSet(217);
		request.setValue("stock_code", code);
		// The count is sent as text, as are all values set here.
		request.setValue("request_num", String.valueOf(count));
		return sendRequest(request, callback);
	}

	/** Queries the holdings (403) of the current login, of one stock where a code is given. */
	public static int queryStockHoldings(Handler callback, String stockCode, boolean margin) {
		RecordSet request = new RecordSet(margin ? 112 : 103, 403);
		// Without a code the request asks for all holdings.
		if (stockCode != null) {
			request.setValue("stock_code", stockCode);
		}
		return sendRequest(request, callback);
	}

	/** Queries the amount of a stock that a stock account may submit as collateral: its holding in the general account (403). */
	public static int querySubmitAmount(Handler callback, String exchangeType, String stockAccount, String stockCode) {
		RecordSet request = new RecordSet(103, 403);
		request.setValue("exchange_type", exchangeType);
		request.setValue("stock_account", stockAccount);
		request.setValue("stock_code", stockCode);
		return sendRequest(request, callback);
	}

	/** Asks for the cash products (7413), with the client's account at each product's company. */
	public static int requestProductList(Handler callback) {
		// The product object is itself passed as the request to sendRequest.
		return sendRequest(new ProductQueryResponse(), callback);
	}

	/**
	 * Asks the quote server for the quotes of a market (of the given stocks where there are some)
	 * sorted by the column of a list's sort sequence id, order 1 descending, 0 ascending.
	 */
	public static int requestSortByMarket(int marketType, int start, int count, int sequenceId, byte order,
			byte[] fields, List<StockItem> stocks, Handler callback) {
		List<Short> markets = new ArrayList<Short>();
		markets.add((short) marketType);
		// The list's sort sequence id is turned into a quote column through SequenceConverter
		// before it goes into the request.
		RecordSet request = sortRequest(start, count, SequenceConverter.convert(sequenceId), order, markets);
		// With stocks, the same sort fields stay and the function becomes QUOTE_REALTIME, with the
		// codes joined by commas. Example: codes A and B give stock_codes "A,B".
		if (stocks != null && stocks.size() > 0) {
			StringBuilder codes = new StringBuilder();
			for (StockItem stock : stocks) {
				codes.append(codes.length() == 0 ? "" : ",").append(stock.getCode());
			}
			request.setFunctionId(QUOTE_REALTIME);
			request.setValue("stock_codes", codes.toString());
		}
		return sendQuoteRequest(request, callback);
	}

	/** Asks the quote server for the quotes of several markets sorted by a quote column. */
	public static int requestSortByMarkets(byte[] fields, int start, int count, int column, byte order, long flag,
			List<Short> markets, Handler callback) {
		return sendQuoteRequest(sortRequest(start, count, column, order, markets), callback);
	}

	/** 不再续做预约 (7728): none of the current login's quote repurchase contracts renews any more. */
	public static int sendCancelReservation(Handler callback) {
		return sendRequest(new RecordSet(7728), callback);
	}

	/** Leaves a text the client confirmed ([101] risk result, [2xx]/[4xx] risk notice, [3xx] warning, [5xx]/[6xx] signing) with the server (28341). */
	public static int sendOperationLog(String content, Handler callback) {
		return sendOperationLog(content, null, null, callback);
	}

	/** The same, for a product: its company and code go along. */
	public static int sendOperationLog(String content, String fundCompany, String fundCode, Handler callback) {
		RecordSet request = new RecordSet(28341);
		request.setValue("op_remark", content);
		// Company and code go along only when given, so the one-argument form sends op_remark
		// alone.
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
		// A request that names its own fund_account gets none of the current login's fields, not
		// even branch or token. With nobody logged in, it is sent without them.
		if (session != null && request.getString("fund_account") == null) {
			session.fillRequest(request);
		}
		// The server address is read from the config on every send, so a change takes effect on
		// the next request.
		return send(AppContextHolder.getInstance().getConfig().getValue("trade_server"), request, callback);
	}

	/**
	 * Sends a trade request to a sub-system of the trade server ("01", "02" …), which answers the
	 * same function for its own business; the request carries it as sub_system.
	 */
	public static int sendRequest(RecordSet request, Handler callback, String subSystem) {
		// Set before delegating, so the login's fields are still added afterwards.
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
		// sign_flag "1" signs and "0" ends the contract.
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

	private static ActionResult creditAssetsRequest() {
		ActionResult request = new ActionResult(112, 705);
		// money_type is always "0" for the credit-asset query.
		request.setValue("money_type", "0");
		return request;
	}

	private static RecordSet sortRequest(int start, int count, int column, byte order, List<Short> markets) {
		StringBuilder types = new StringBuilder();
		for (Short market : markets) {
			// Masking with 0xFFFF prints a short as unsigned. Example: (short) 0x8000 is -32768
			// but is written as 32768.
			types.append(types.length() == 0 ? "" : ",").append(market & 0xFFFF);
		}
		RecordSet request = new RecordSet(QUOTE_SORT_BY_MARKET);
		request.setValue("market_types", types.toString());
		request.setValue("start", String.valueOf(start));
		request.setValue("count", String.valueOf(count));
		request.setValue("sort_column", String.valueOf(column));
		request.setValue("sort_order", String.valueOf(order));
		return request;
	}

	private static int send(String address, RecordSet request, final Handler callback) {
		// The id is taken before sending, so a caller can cancel it as soon as it is returned.
		final int requestId = lastRequestId.incrementAndGet();
		// onStart runs on the caller's thread, before the request leaves.
		if (callback instanceof BaseCallback) {
			((BaseCallback) callback).onStart();
		}
		// A null callback sends with no handler, so the answer goes nowhere, but an id is still
		// returned. Otherwise the answer is moved onto the main looper, whatever looper the
		// callback uses.
		Connection.send(address, request, callback == null ? null : new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// remove both checks and clears the mark, so each cancel drops exactly one answer
				// and the set does not keep the id.
				if (!cancelled.remove(requestId)) {
					callback.dispatchMessage(msg);
				}
			}
		});
		return requestId;
	}
}
