package com.wellebex.winner.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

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
