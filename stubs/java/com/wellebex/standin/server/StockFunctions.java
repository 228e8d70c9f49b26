/*
 * Answers five stock-account function ids from JSON state. register binds each id on the
 * TradeServer. Each handler first checks the login through server.account, except lookupCode and a
 * clientInfo request without fund_account. It then reads seed rows by fund account, or stocks from
 * the quote server, and adds copies of them as reply rows. Holdings are priced at the quote's
 * new_price, or at cost_price when the code has no quote. fundAssets calls holdings and adds their
 * market value to money type "0" only. For system 112, both take credit-account data from
 * MarginFunctions.
 */
package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Stand-in server functions of the stock account: code lookup (217), holdings (403), fund assets
 * (405), new-stock wins (355) and client info (2306). Prices are the quote server's; holdings,
 * money, wins and client types are the seed section "stock", by fund account.
 */
final class StockFunctions {

	private StockFunctions() {
	}

	static void register(TradeServer server) {
		server.register(217, StockFunctions::lookupCode);
		server.register(355, StockFunctions::newStockWins);
		server.register(403, StockFunctions::holdings);
		server.register(405, StockFunctions::fundAssets);
		server.register(2306, StockFunctions::clientInfo);
	}

	private static JSONArray byAccount(TradeServer server, String part, String fundAccount) throws JSONException {
		JSONArray rows = server.getState().getJSONObject("stock").getJSONObject(part).optJSONArray(fundAccount);
		return rows == null ? new JSONArray() : rows;
	}

	private static String money(double value) {
		return String.format(Locale.US, "%.2f", value);
	}

	/** The stock of a code on the quote server, or null. */
	private static JSONObject quote(String code) throws JSONException {
		JSONArray stocks = QuoteServer.getInstance().getState().getJSONArray("stocks");
		for (int i = 0; i < stocks.length(); i++) {
			if (stocks.getJSONObject(i).getString("code").equals(code)) {
				return stocks.getJSONObject(i);
			}
		}
		return null;
	}

	/** The stocks whose code starts with stock_code (of exchange_type where given). */
	static RecordSet lookupCode(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String code = TradeServer.required(request, "stock_code", "证券代码");
		String exchange = request.getString("exchange_type");
		RecordSet reply = TradeServer.reply(request);
		JSONArray stocks = QuoteServer.getInstance().getState().getJSONArray("stocks");
		for (int i = 0; i < stocks.length(); i++) {
			JSONObject stock = stocks.getJSONObject(i);
			if (stock.getString("code").startsWith(code)
					&& (exchange == null || exchange.length() == 0 || exchange.equals(stock.getString("exchange_type")))) {
				JSONObject row = new JSONObject();
				row.put("stock_code", stock.getString("code"));
				row.put("stock_name", stock.getString("name"));
				row.put("exchange_type", stock.getString("exchange_type"));
				row.put("code_type", stock.getInt("market"));
				row.put("last_price", money(stock.getDouble("new_price")));
				TradeServer.addRow(reply, row);
			}
		}
		return reply;
	}

	/**
	 * The account's holdings (of stock_code where given) valued at the last price; for the margin
	 * system (112) those of the credit account.
	 */
	static RecordSet holdings(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		String code = request.getString("stock_code");
		RecordSet reply = TradeServer.reply(request);
		JSONArray holdings = request.getSystemNo() == 112 ? MarginFunctions.creditHoldings(request, server)
				: byAccount(server, "holdings", request.getString("fund_account"));
		for (int i = 0; i < holdings.length(); i++) {
			JSONObject row = new JSONObject(holdings.getJSONObject(i).toString());
			if (code != null && code.length() > 0 && !code.equals(row.getString("stock_code"))) {
				continue;
			}
			JSONObject quote = quote(row.getString("stock_code"));
			double amount = row.getDouble("current_amount");
			double cost = row.getDouble("cost_price");
			double last = quote == null ? cost : quote.getDouble("new_price");
			row.put("last_price", money(last));
			row.put("market_value", money(amount * last));
			row.put("income_balance", money((last - cost) * amount));
			TradeServer.addRow(reply, row);
		}
		return reply;
	}

	/**
	 * The account's money (of money_type where given); the assets add the holdings' value. For the
	 * margin system (112) the credit account's, as its assets (705) give them: the cash, and in the
	 * balance the short sale proceeds too, so that the assets are its collateral assets.
	 */
	static RecordSet fundAssets(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		String moneyType = request.getString("money_type");
		RecordSet holdings = holdings(request, server);
		double marketValue = 0;
		holdings.beforeFirst();
		while (holdings.nextRow()) {
			marketValue += Double.parseDouble(holdings.getString("market_value"));
		}
		RecordSet reply = TradeServer.reply(request);
		JSONArray funds = byAccount(server, "funds", request.getString("fund_account"));
		if (request.getSystemNo() == 112) {
			RecordSet credit = MarginFunctions.assets(request, server);
			funds = new JSONArray().put(new JSONObject().put("money_type", "0").put("enable_balance", credit.getString("enable_balance"))
					.put("fetch_balance", credit.getString("enable_balance"))
					.put("current_balance", money(Double.parseDouble(credit.getString("assure_asset")) - marketValue)));
		}
		for (int i = 0; i < funds.length(); i++) {
			JSONObject row = new JSONObject(funds.getJSONObject(i).toString());
			if (moneyType != null && moneyType.length() > 0 && !moneyType.equals(row.getString("money_type"))) {
				continue;
			}
			double value = "0".equals(row.getString("money_type")) ? marketValue : 0;
			row.put("fund_account", request.getString("fund_account"));
			row.put("market_value", money(value));
			row.put("asset_balance", money(row.getDouble("current_balance") + value));
			TradeServer.addRow(reply, row);
		}
		return reply;
	}

	/** The account's new stocks won, one row each. */
	static RecordSet newStockWins(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		RecordSet reply = TradeServer.reply(request);
		JSONArray wins = byAccount(server, "new_stock_wins", request.getString("fund_account"));
		for (int i = 0; i < wins.length(); i++) {
			TradeServer.addRow(reply, wins.getJSONObject(i));
		}
		return reply;
	}

	/** The client's type: the logged-in account's, "0" for a visitor without a login. */
	static RecordSet clientInfo(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject row = new JSONObject();
		if (request.getString("fund_account") == null) {
			row.put("client_type", "0");
		} else {
			JSONObject account = server.account(request);
			row.put("client_id", account.getJSONObject("client").getString("client_id"));
			row.put("client_type", server.getState().getJSONObject("stock").getJSONObject("client_types")
					.optString(request.getString("fund_account"), "1"));
		}
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, row);
		return reply;
	}
}
