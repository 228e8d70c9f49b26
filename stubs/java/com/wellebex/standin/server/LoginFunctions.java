package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in server functions for signing in (200): the accounts of the seed file with their
 * passwords are accepted, any other account or password is refused. A sign-in gives the account a
 * new user_token, in place of the earlier one of the same trade type (the other types' logins stay
 * valid), and answers one row per stock account, with the client's fields in each.
 */
final class LoginFunctions {

	private LoginFunctions() {
	}

	static void register(TradeServer server) {
		server.register(200, LoginFunctions::login);
	}

	static RecordSet login(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String fundAccount = TradeServer.required(request, "account_content", "资金账号");
		String password = TradeServer.required(request, "password", "交易密码");
		JSONObject account = server.getState().getJSONObject("accounts").optJSONObject(fundAccount);
		if (account == null || !password.equals(account.optString("password"))) {
			throw new TradeServer.Refusal("1001", "账号或密码错误");
		}
		String tradeType = request.getString("trade_type") == null ? "1" : request.getString("trade_type");
		if (!account.getJSONArray("trade_types").toString().contains("\"" + tradeType + "\"")) {
			throw new TradeServer.Refusal("1002", "该账号未开通此交易类型");
		}
		String token = "T" + server.nextSerial();
		if (!account.has("user_tokens")) {
			account.put("user_tokens", new JSONObject());
		}
		account.getJSONObject("user_tokens").put(tradeType, token);
		RecordSet reply = TradeServer.reply(request);
		JSONObject client = account.getJSONObject("client");
		JSONArray stockAccounts = account.getJSONArray("stock_accounts");
		for (int i = 0; i < stockAccounts.length(); i++) {
			JSONObject row = new JSONObject(client.toString());
			row.put("fund_account", fundAccount);
			row.put("user_token", token);
			row.put("exchange_type", stockAccounts.getJSONObject(i).getString("exchange_type"));
			row.put("stock_account", stockAccounts.getJSONObject(i).getString("stock_account"));
			row.put("seat_no", stockAccounts.getJSONObject(i).optString("seat_no"));
			TradeServer.addRow(reply, row);
		}
		return reply;
	}
}
