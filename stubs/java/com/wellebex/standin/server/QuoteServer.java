package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the broker's quote server, in process: answers quote requests from the stocks of
 * stubs/resources/standin/seed.json.
 */
public final class QuoteServer {

	/** One quote function id's answer. */
	public interface Function {
		RecordSet answer(RecordSet request, QuoteServer server) throws TradeServer.Refusal, JSONException;
	}

	private static QuoteServer instance;

	private final Map<Integer, Function> functions = new HashMap<Integer, Function>();
	private final JSONObject state;

	private QuoteServer() {
		state = TradeServer.readSeed("quote");
		QuoteFunctions.register(this);
	}

	/** Drops all changes: the next request meets the seed state again. */
	public static synchronized void reset() {
		instance = null;
	}

	public static synchronized QuoteServer getInstance() {
		if (instance == null) {
			instance = new QuoteServer();
		}
		return instance;
	}

	public JSONObject getState() {
		return state;
	}

	public void register(int functionId, Function function) {
		functions.put(functionId, function);
	}

	public synchronized byte[] handle(byte[] data) {
		return TradeServer.respond(data, request -> {
			Function function = functions.get(request.getFunctionId());
			if (function == null) {
				throw TradeServer.unsupported(request);
			}
			return function.answer(request, this);
		});
	}
}
