package com.wellebex.winner.network;

import android.os.Handler;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.Connection;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.TradeSession;
import com.wellebex.winner.util.BaseCallback;

/**
 * Builds the app's requests and sends them. Trade requests go to the server the setting
 * trade_server names and carry the current login; quote requests go to quote_server. The answer
 * reaches the given callback as a Message whose obj is the NetworkResponse.
 */
public final class NetworkManager {

	private NetworkManager() {
	}

	/** Sends a trade request; one without its own fund_account carries the current login's. */
	public static void sendRequest(RecordSet request, Handler callback) {
		TradeSession session = AppContextHolder.getInstance().getTradeManager().getCurrentSession();
		if (session != null && request.getString("fund_account") == null) {
			session.fillRequest(request);
		}
		send(AppContextHolder.getInstance().getConfig().getValue("trade_server"), request, callback);
	}

	/** Sends a quote request. */
	public static void sendQuoteRequest(RecordSet request, Handler callback) {
		send(AppContextHolder.getInstance().getConfig().getValue("quote_server"), request, callback);
	}

	private static void send(String address, RecordSet request, Handler callback) {
		if (callback instanceof BaseCallback) {
			((BaseCallback) callback).onStart();
		}
		Connection.send(address, request, callback);
	}
}
