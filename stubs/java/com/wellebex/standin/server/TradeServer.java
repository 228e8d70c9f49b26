/*
 * Keeps one lazily built instance whose JSON state is parsed from the seed resource and whose
 * function table each *Functions class fills during construction. handle is synchronized: it looks
 * up the request's function id and runs the match through respond, which turns a Refusal into its
 * error number and text and a JSONException into "-98". reset drops the instance, so the next
 * getInstance reads the seed afresh; the serial counter and all state changes live only in that
 * instance.
 */
package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the broker's trading server, in process. It keeps its state (accounts, money,
 * holdings, products, orders …) as JSON seeded from stubs/resources/standin/seed.json, answers
 * each function id from that state and the request, and changes the state on each entrust, sign,
 * cancel or transfer. Requests after login carry fund_account and the user_token login gave.
 */
public final class TradeServer {

	/** One function id's answer. */
	public interface Function {
		RecordSet answer(RecordSet request, TradeServer server) throws Refusal, JSONException;
	}

	/** A request the server turns down, with its error number and text. */
	public static final class Refusal extends Exception {
		final String errorNo;

		public Refusal(String errorNo, String errorInfo) {
			super(errorInfo);
			this.errorNo = errorNo;
		}
	}

	private static TradeServer instance;

	private final Map<Integer, Function> functions = new HashMap<Integer, Function>();
	private final JSONObject state;
	private int serial;

	private TradeServer() {
		state = readSeed("trade");
		AdequacyFunctions.register(this);
		CashFunctions.register(this);
		CreditCashFunctions.register(this);
		FundFunctions.register(this);
		FuturesFunctions.register(this);
		LoginFunctions.register(this);
		MarginFunctions.register(this);
		PledgeFunctions.register(this);
		RepurchaseFunctions.register(this);
		StockFunctions.register(this);
	}

	public static synchronized TradeServer getInstance() {
		if (instance == null) {
			instance = new TradeServer();
		}
		return instance;
	}

	/** Drops all changes: the next request meets the seed state again. */
	public static synchronized void reset() {
		instance = null;
	}

	static JSONObject readSeed(String section) {
		try (InputStream in = TradeServer.class.getResourceAsStream("/standin/seed.json")) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8)).getJSONObject(section);
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("stand-in seed unreadable", e);
		}
	}

	public void register(int functionId, Function function) {
		functions.put(functionId, function);
	}

	public synchronized byte[] handle(byte[] data) {
		return respond(data, request -> {
			Function function = functions.get(request.getFunctionId());
			if (function == null) {
				throw unsupported(request);
			}
			return function.answer(request, this);
		});
	}

	/** How a server answers one request it has read. */
	interface Call {
		RecordSet answer(RecordSet request) throws Refusal, JSONException;
	}

	/** Reads a request, answers it, and turns a refusal or a data error into an error reply. */
	static byte[] respond(byte[] data, Call call) {
		RecordSet request = new RecordSet(data);
		RecordSet reply;
		try {
			reply = call.answer(request);
		} catch (Refusal refusal) {
			reply = new RecordSet(request.getSystemNo(), request.getFunctionId());
			reply.setError(refusal.errorNo, refusal.getMessage());
		} catch (JSONException e) {
			reply = new RecordSet(request.getSystemNo(), request.getFunctionId());
			reply.setError("-98", "服务器数据错误");
		}
		return reply.getBytes();
	}

	static Refusal unsupported(RecordSet request) {
		return new Refusal("-99", "功能号" + request.getFunctionId() + "暂不支持");
	}

	/** The whole state, for the functions to read and change. */
	public JSONObject getState() {
		return state;
	}

	/** A new number for an entrust, serial or contract. */
	public String nextSerial() {
		return String.valueOf(100000 + ++serial);
	}

	/** The account a logged-in request comes from; refuses a request without a valid login. */
	public JSONObject account(RecordSet request) throws Refusal {
		JSONObject account = state.optJSONObject("accounts").optJSONObject(String.valueOf(request.getString("fund_account")));
		JSONObject tokens = account == null ? null : account.optJSONObject("user_tokens");
		for (Iterator<String> types = tokens == null ? null : tokens.keys(); types != null && types.hasNext();) {
			if (tokens.optString(types.next()).equals(request.getString("user_token"))) {
				return account;
			}
		}
		throw new Refusal("-1", "请先登录交易账户");
	}

	/** A request field that must be there and not be empty. */
	public static String required(RecordSet request, String name, String label) throws Refusal {
		String value = request.getString(name);
		if (value == null || value.trim().length() == 0) {
			throw new Refusal("-2", label + "不能为空");
		}
		return value.trim();
	}

	/** An empty answer to a request. */
	public static RecordSet reply(RecordSet request) {
		return new RecordSet(request.getSystemNo(), request.getFunctionId());
	}

	/** Appends the fields of an object as one row of the answer. */
	public static void addRow(RecordSet reply, JSONObject fields) {
		reply.addRow();
		for (Iterator<String> keys = fields.keys(); keys.hasNext();) {
			String key = keys.next();
			Object value = fields.opt(key);
			if (!(value instanceof JSONObject) && !(value instanceof JSONArray)) {
				reply.setValue(key, String.valueOf(value));
			}
		}
	}
}
