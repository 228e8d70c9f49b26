/*
 * The handlers resolve the credit account through account() and get prices through target().
 * target() matches the margin targets with the QuoteServer state by code and writes last_price
 * into the stored target. figures() recomputes assets, debts and quotas on each call and does not
 * keep them. entrust, repayStock and move change holdings, contracts, cash and lend_amount in
 * place, so queries see the changes. 721 only stores one pending submit, and a later 721 replaces
 * it. 723 with the same entrust_no then runs move, so 721 must precede 723. While any debt is
 * open, a return that leaves assure_asset below three times the debt puts the amount back and is
 * refused.
 */
package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in server functions of margin trading, on the state of section "margin": the targets that
 * may be bought on credit or sold short (with the shares there are to lend), and per credit account
 * its cash, credit quotas, holdings (the collateral), debt contracts (compact_type 0 financing, 1
 * short selling), quota applications and orders. Prices are the quote server's; collateral is
 * submitted from, and returns to, the holdings of the client's general account (section "stock").
 * Entrusts are filled at once at their price (the last price for a market order): a financing buy
 * opens a financing contract, a sale repays financing, a short sale opens a short contract, a buy
 * or stock repay returns the stock owed.
 */
final class MarginFunctions {
	private static final double RETURN_RATIO = 3.0;

	private MarginFunctions() {
	}

	static void register(TradeServer server) {
		server.register(407, MarginFunctions::stockHolders);
		server.register(700, MarginFunctions::holdingAmount);
		server.register(701, MarginFunctions::holdingAmount);
		server.register(702, MarginFunctions::buyAmount);
		server.register(703, MarginFunctions::lendAmount);
		server.register(704, MarginFunctions::entrust);
		server.register(705, MarginFunctions::assets);
		server.register(706, MarginFunctions::contracts);
		server.register(708, MarginFunctions::repayStock);
		server.register(715, MarginFunctions::targets);
		server.register(716, MarginFunctions::targets);
		server.register(717, MarginFunctions::transfer);
		server.register(720, MarginFunctions::contracts);
		server.register(721, MarginFunctions::submitCollateral);
		server.register(722, MarginFunctions::stockDebts);
		server.register(723, MarginFunctions::confirmCollateral);
		server.register(724, (request, s) -> list(request, account(request, s).getJSONArray("quota_applies")));
		server.register(725, MarginFunctions::shareholders);
		server.register(727, MarginFunctions::targets);
		server.register(730, MarginFunctions::contracts);
		server.register(28027, MarginFunctions::riskAnalysis);
		server.register(28325, MarginFunctions::creditLimit);
		server.register(28572, MarginFunctions::applyQuota);
	}

	/** The credit account of the login. */
	private static JSONObject account(RecordSet request, TradeServer server) throws TradeServer.Refusal {
		server.account(request);
		JSONObject account = margin(server).optJSONObject("accounts").optJSONObject(request.getString("fund_account"));
		if (account == null) {
			throw new TradeServer.Refusal("-3", "未开通融资融券账户");
		}
		return account;
	}

	private static JSONObject margin(TradeServer server) {
		return server.getState().optJSONObject("margin");
	}

	/** The target of a code, with its last_price from the quote server. */
	private static JSONObject target(TradeServer server, String code) throws TradeServer.Refusal, JSONException {
		JSONArray stocks = margin(server).getJSONArray("stocks");
		JSONArray quotes = QuoteServer.getInstance().getState().getJSONArray("stocks");
		for (int i = 0; i < stocks.length(); i++) {
			for (int q = 0; q < quotes.length() && stocks.getJSONObject(i).getString("stock_code").equals(code); q++) {
				if (quotes.getJSONObject(q).getString("code").equals(code)) {
					return stocks.getJSONObject(i).put("last_price", money(quotes.getJSONObject(q).getDouble("new_price")));
				}
			}
		}
		throw new TradeServer.Refusal("-4", "证券代码" + code + "不是融资融券标的");
	}

	/** The holdings of the client's general account. */
	private static JSONArray generalHoldings(TradeServer server, RecordSet request) throws JSONException {
		JSONObject all = server.getState().getJSONObject("stock").getJSONObject("holdings");
		if (all.optJSONArray(request.getString("fund_account")) == null) {
			all.put(request.getString("fund_account"), new JSONArray());
		}
		return all.getJSONArray(request.getString("fund_account"));
	}

	private static String money(double value) {
		return String.format(Locale.US, "%.2f", value);
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	private static double number(RecordSet request, String name) {
		try {
			return Double.parseDouble(request.getString(name));
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** The holding of a stock in a list (one is added at zero when missing and add is set). */
	private static JSONObject holding(JSONArray holdings, JSONObject stock, String account, boolean add) throws JSONException {
		for (int i = 0; i < holdings.length(); i++) {
			JSONObject h = holdings.getJSONObject(i);
			if (h.getString("stock_code").equals(stock.getString("stock_code"))
					&& (account == null || account.length() == 0 || h.getString("stock_account").equals(account))) {
				return h;
			}
		}
		JSONObject h = new JSONObject().put("stock_code", stock.getString("stock_code")).put("stock_name", stock.getString("stock_name"))
				.put("exchange_type", stock.getString("exchange_type")).put("stock_account", account == null ? "" : account)
				.put("current_amount", "0").put("enable_amount", "0").put("cost_price", stock.getString("last_price")).put("stock_type", "0");
		if (add) {
			holdings.put(h);
		}
		return h;
	}

	private static void addAmount(JSONObject holding, double amount) throws JSONException {
		holding.put("current_amount", String.valueOf(holding.getLong("current_amount") + (long) amount));
		holding.put("enable_amount", String.valueOf(holding.getLong("enable_amount") + (long) amount));
	}

	private static RecordSet list(RecordSet request, JSONArray rows) throws JSONException {
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < rows.length(); i++) {
			TradeServer.addRow(reply, rows.getJSONObject(i));
		}
		return reply;
	}

	private static RecordSet one(RecordSet request, JSONObject row) {
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, row);
		return reply;
	}

	/** The figures of a credit account: collateral, debts and the quotas left. */
	private static JSONObject figures(JSONObject account, TradeServer server) throws JSONException, TradeServer.Refusal {
		double cash = account.getDouble("enable_balance");
		double value = 0;
		double bail = cash;
		JSONArray holdings = account.getJSONArray("holdings");
		for (int i = 0; i < holdings.length(); i++) {
			JSONObject stock = target(server, holdings.getJSONObject(i).getString("stock_code"));
			double v = holdings.getJSONObject(i).getDouble("current_amount") * stock.getDouble("last_price");
			value += v;
			bail += v * stock.getDouble("assure_ratio");
		}
		double fin = 0;
		double finUsed = 0;
		double slo = 0;
		double sloUsed = 0;
		JSONArray contracts = account.getJSONArray("contracts");
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			if (!"0".equals(c.getString("compact_status"))) {
				continue;
			}
			if ("0".equals(c.getString("compact_type"))) {
				fin += c.getDouble("real_compact_balance");
				finUsed += c.getDouble("real_compact_balance");
			} else {
				slo += c.getDouble("real_compact_amount") * target(server, c.getString("stock_code")).getDouble("last_price");
				sloUsed += c.getDouble("real_compact_amount") * c.getDouble("entrust_price");
			}
		}
		double assure = cash + value + account.getDouble("slo_sell_balance");
		double debt = fin + slo;
		return new JSONObject().put("money_type", "0").put("enable_balance", money(cash)).put("market_value", money(value))
				.put("assure_asset", money(assure)).put("fin_debit", money(fin)).put("slo_debit", money(slo))
				.put("total_debit", money(debt)).put("net_asset", money(assure - debt))
				.put("per_assurescale_value", debt > 0 ? money(assure / debt * 100) + "%" : "--")
				.put("enable_bail_balance", money(bail - debt)).put("slo_sell_balance", money(account.getDouble("slo_sell_balance")))
				.put("fin_max_quota", money(account.getDouble("fin_max_quota"))).put("fin_used_quota", money(finUsed))
				.put("fin_enable_quota", money(account.getDouble("fin_max_quota") - finUsed))
				.put("slo_max_quota", money(account.getDouble("slo_max_quota"))).put("slo_used_quota", money(sloUsed))
				.put("slo_enable_quota", money(account.getDouble("slo_max_quota") - sloUsed))
				.put("total_max_quota", money(account.getDouble("total_max_quota")));
	}

	/** 705: the credit assets; sub-systems 01 debts, 02 margin money, 04 short selling, 05 all. */
	static RecordSet assets(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject all = figures(account(request, server), server);
		String sub = request.getString("sub_system") == null ? "" : request.getString("sub_system");
		String[] names;
		switch (sub) {
		case "01":
			names = new String[] {"fin_debit", "slo_debit", "total_debit", "per_assurescale_value"};
			break;
		case "02":
			names = new String[] {"enable_balance", "enable_bail_balance", "assure_asset", "per_assurescale_value"};
			break;
		case "04":
			names = new String[] {"slo_debit", "slo_sell_balance", "slo_max_quota", "slo_used_quota", "slo_enable_quota"};
			break;
		case "05":
			return one(request, all);
		default:
			names = new String[] {"enable_balance", "market_value", "assure_asset", "fin_debit", "slo_debit", "net_asset"};
		}
		JSONObject row = new JSONObject();
		for (String name : names) {
			row.put(name, all.get(name));
		}
		return one(request, row);
	}

	/** 28325: the credit limits and what is used of them. */
	static RecordSet creditLimit(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject all = figures(account(request, server), server);
		JSONObject row = new JSONObject();
		for (String name : new String[] {"total_max_quota", "fin_max_quota", "fin_used_quota", "fin_enable_quota", "slo_max_quota",
				"slo_used_quota", "slo_enable_quota"}) {
			row.put(name, all.get(name));
		}
		return one(request, row);
	}

	/** 28572: a quota change application, kept for the quota application query (724). */
	static RecordSet applyQuota(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		double total = number(request, "total_apply_quota");
		if (total <= 0) {
			throw new TradeServer.Refusal("-5", "申请额度必须大于0");
		}
		String serial = server.nextSerial();
		account.getJSONArray("quota_applies").put(new JSONObject().put("serial_no", serial).put("apply_date", today())
				.put("crquota_type", request.getString("crquota_type")).put("total_apply_quota", money(total))
				.put("fin_apply_quota", request.getString("fin_apply_quota")).put("slo_apply_quota", request.getString("slo_apply_quota"))
				.put("valid_date", request.getString("valid_date")).put("apply_status", "已申报"));
		return one(request, new JSONObject().put("serial_no", serial));
	}

	/** 407: the stock accounts of the credit account. */
	static RecordSet stockHolders(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		account(request, server);
		JSONObject login = server.account(request);
		JSONArray accounts = login.getJSONArray("stock_accounts");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < accounts.length(); i++) {
			TradeServer.addRow(reply, new JSONObject(accounts.getJSONObject(i).toString())
					.put("holder_name", login.getJSONObject("client").getString("client_name")));
		}
		return reply;
	}

	/** 715/716/727: the targets to buy on credit or sell short, by code or a page from position_str. */
	static RecordSet targets(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		String flag = request.getFunctionId() == 715 ? "fin_status" : "slo_status";
		String code = request.getString("stock_code");
		int from = (int) number(request, "position_str");
		int size = request.getString("request_num") == null ? Integer.MAX_VALUE : (int) number(request, "request_num");
		double quota = figures(account, server).getDouble("slo_enable_quota");
		JSONArray stocks = margin(server).getJSONArray("stocks");
		RecordSet reply = TradeServer.reply(request);
		for (int i = from; i < stocks.length() && reply.getRowCount() < size; i++) {
			JSONObject s = target(server, stocks.getJSONObject(i).getString("stock_code"));
			if (!"0".equals(s.getString(flag)) || (code != null && code.length() > 0 && !code.equals(s.getString("stock_code")))) {
				continue;
			}
			JSONObject row = new JSONObject().put("stock_code", s.get("stock_code")).put("stock_name", s.get("stock_name"))
					.put("exchange_type", s.get("exchange_type")).put("assure_ratio", s.get("assure_ratio"));
			if (request.getFunctionId() == 715) {
				row.put("fin_ratio", s.get("fin_ratio"));
			} else {
				row.put("slo_ratio", s.get("slo_ratio")).put("enable_amount", request.getFunctionId() == 716 ? s.get("lend_amount")
						: Math.min(s.getLong("lend_amount"), (long) (quota / s.getDouble("last_price") / 100) * 100));
			}
			TradeServer.addRow(reply, row.put("position_str", String.valueOf(i + 1)));
		}
		return reply;
	}

	/** 706/720/730: the contracts (706 short, 720 financing, 730 of compact_type or all); query_type 0 open, 1 closed. */
	static RecordSet contracts(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray contracts = account(request, server).getJSONArray("contracts");
		String type = request.getFunctionId() == 706 ? "1" : request.getFunctionId() == 720 ? "0" : request.getString("compact_type");
		String status = request.getString("query_type");
		if (request.getFunctionId() == 730 && type != null) {
			status = "0";
		}
		String begin = request.getString("begin_date");
		String end = request.getString("end_date");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			String date = c.getString("open_date");
			if ((type == null || type.equals(c.getString("compact_type"))) && (status == null || status.equals(c.getString("compact_status")))
					&& (begin == null || begin.length() == 0 || date.compareTo(begin) >= 0)
					&& (end == null || end.length() == 0 || date.compareTo(end) <= 0)) {
				TradeServer.addRow(reply, c);
			}
		}
		return reply;
	}

	/** 722: the short debt per stock (of stock_code, if given); sub-system 04 the money to buy stock back. */
	static RecordSet stockDebts(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		if ("04".equals(request.getString("sub_system"))) {
			return one(request, new JSONObject().put("enable_balance",
					money(account.getDouble("enable_balance") + account.getDouble("slo_sell_balance"))));
		}
		String code = request.getString("stock_code");
		JSONObject debts = new JSONObject();
		JSONArray contracts = account.getJSONArray("contracts");
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			if ("1".equals(c.getString("compact_type")) && "0".equals(c.getString("compact_status"))
					&& (code == null || code.length() == 0 || code.equals(c.getString("stock_code")))) {
				JSONObject stock = target(server, c.getString("stock_code"));
				JSONObject d = debts.optJSONObject(c.getString("stock_code"));
				if (d == null) {
					double held = holding(account.getJSONArray("holdings"), stock, null, false).getDouble("enable_amount");
					d = new JSONObject().put("stock_code", c.get("stock_code")).put("stock_name", c.get("stock_name"))
							.put("exchange_type", c.get("exchange_type")).put("stock_account", c.get("stock_account"))
							.put("debt_amount", 0.0).put("held", held);
					debts.put(c.getString("stock_code"), d);
				}
				d.put("debt_amount", d.getDouble("debt_amount") + c.getDouble("real_compact_amount"));
				d.put("debt_balance", money(d.getDouble("debt_amount") * stock.getDouble("last_price")));
			}
		}
		RecordSet reply = TradeServer.reply(request);
		for (java.util.Iterator<String> it = debts.keys(); it.hasNext();) {
			JSONObject d = debts.getJSONObject(it.next());
			d.put("repayable_amount", String.valueOf((long) Math.min(d.getDouble("debt_amount"), d.getDouble("held"))));
			d.put("debt_amount", String.valueOf((long) d.getDouble("debt_amount")));
			d.remove("held");
			TradeServer.addRow(reply, d);
		}
		return reply;
	}

	/** 700/701: the amount of a stock held in the credit account that may be sold or repay a debt. */
	static RecordSet holdingAmount(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		JSONObject h = holding(account.getJSONArray("holdings"), stock, request.getString("stock_account"), false);
		return one(request, new JSONObject().put("enable_amount", String.valueOf(h.getLong("enable_amount"))));
	}

	private static double price(RecordSet request, JSONObject stock) throws JSONException {
		double price = number(request, "entrust_price");
		String prop = request.getString("entrust_prop");
		return price > 0 && (prop == null || prop.length() == 0 || "0".equals(prop)) ? price : stock.getDouble("last_price");
	}

	private static long lots(double money, double price) {
		return money <= 0 ? 0 : (long) (money / price / 100) * 100;
	}

	/** 702: the amount that may be bought: on credit (credit_type 6) or with the cash (7). */
	static RecordSet buyAmount(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		double money;
		if ("6".equals(request.getString("credit_type"))) {
			if (!"0".equals(stock.getString("fin_status"))) {
				throw new TradeServer.Refusal("-4", stock.getString("stock_name") + "不是融资标的");
			}
			money = figures(account, server).getDouble("fin_enable_quota");
		} else {
			money = account.getDouble("enable_balance") + account.getDouble("slo_sell_balance");
		}
		return one(request, new JSONObject().put("enable_amount", String.valueOf(lots(money, price(request, stock)))));
	}

	/** 703: the amount that may be sold short: the shares to lend within the short quota left. */
	static RecordSet lendAmount(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		if (!"0".equals(stock.getString("slo_status"))) {
			throw new TradeServer.Refusal("-4", stock.getString("stock_name") + "不是融券标的");
		}
		long amount = Math.min(stock.getLong("lend_amount"), lots(figures(account, server).getDouble("slo_enable_quota"), price(request, stock)));
		return one(request, new JSONObject().put("enable_amount", String.valueOf(amount)));
	}

	private static long amount(RecordSet request) throws TradeServer.Refusal {
		String text = TradeServer.required(request, "entrust_amount", "委托数量");
		if (!text.matches("[1-9]\\d*")) {
			throw new TradeServer.Refusal("-6", "委托数量必须为正整数");
		}
		return Long.parseLong(text);
	}

	/** Takes stock owed on short contracts (oldest first, or the contract given) off the debt; returns what was owed. */
	private static long returnStock(JSONObject account, JSONObject stock, long amount, String contractNo) throws JSONException {
		JSONArray contracts = account.getJSONArray("contracts");
		long returned = 0;
		for (int i = 0; i < contracts.length() && returned < amount; i++) {
			JSONObject c = contracts.getJSONObject(i);
			if ("1".equals(c.getString("compact_type")) && "0".equals(c.getString("compact_status"))
					&& c.getString("stock_code").equals(stock.getString("stock_code"))
					&& (contractNo == null || contractNo.length() == 0 || contractNo.equals(c.getString("contract_no")))) {
				long owed = c.getLong("real_compact_amount");
				long part = Math.min(owed, amount - returned);
				c.put("real_compact_amount", owed - part);
				c.put("real_compact_balance", money((owed - part) * c.getDouble("entrust_price")));
				returned += part;
				if (owed == part) {
					c.put("compact_status", "1").put("finish_date", today()).put("finish_price", stock.getString("last_price"));
				}
			}
		}
		stock.put("lend_amount", stock.getLong("lend_amount") + returned);
		return returned;
	}

	/** 704: a margin entrust, filled at once (credit_type 6 financing, 7 short selling; entrust_bs 1 buy, 2 sell). */
	static RecordSet entrust(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		long amount = amount(request);
		double price = price(request, stock);
		double value = amount * price;
		String credit = request.getString("credit_type");
		boolean buy = "1".equals(request.getString("entrust_bs"));
		JSONArray holdings = account.getJSONArray("holdings");
		String stockAccount = request.getString("stock_account");
		JSONObject figures = figures(account, server);
		String entrustNo = server.nextSerial();
		if ("6".equals(credit) && buy) {
			if (!"0".equals(stock.getString("fin_status"))) {
				throw new TradeServer.Refusal("-4", stock.getString("stock_name") + "不是融资标的");
			}
			if (value > figures.getDouble("fin_enable_quota")) {
				throw new TradeServer.Refusal("-7", "融资额度不足");
			}
			account.getJSONArray("contracts").put(contract(entrustNo, "0", stock, stockAccount, amount, price)
					.put("real_compact_balance", money(value)).put("real_compact_amount", 0));
			addAmount(holding(holdings, stock, stockAccount, true), amount);
		} else if ("6".equals(credit)) {
			JSONObject h = holding(holdings, stock, stockAccount, false);
			if (amount > h.getLong("enable_amount")) {
				throw new TradeServer.Refusal("-8", "可卖数量不足");
			}
			addAmount(h, -amount);
			double left = value;
			JSONArray contracts = account.getJSONArray("contracts");
			for (int i = 0; i < contracts.length() && left > 0; i++) {
				JSONObject c = contracts.getJSONObject(i);
				if ("0".equals(c.getString("compact_type")) && "0".equals(c.getString("compact_status"))) {
					double owed = c.getDouble("real_compact_balance");
					double part = Math.min(owed, left);
					c.put("real_compact_balance", money(owed - part));
					left -= part;
					if (part == owed) {
						double closePrice = c.getString("stock_code").equals(stock.getString("stock_code")) ? price
								: target(server, c.getString("stock_code")).getDouble("last_price");
						c.put("compact_status", "1").put("finish_date", today()).put("finish_price", money(closePrice));
					}
				}
			}
			account.put("enable_balance", account.getDouble("enable_balance") + left);
		} else if (!buy) {
			if (!"0".equals(stock.getString("slo_status"))) {
				throw new TradeServer.Refusal("-4", stock.getString("stock_name") + "不是融券标的");
			}
			if (amount > stock.getLong("lend_amount") || value > figures.getDouble("slo_enable_quota")) {
				throw new TradeServer.Refusal("-7", "融券额度或可融券数量不足");
			}
			stock.put("lend_amount", stock.getLong("lend_amount") - amount);
			account.put("slo_sell_balance", account.getDouble("slo_sell_balance") + value);
			account.getJSONArray("contracts").put(contract(entrustNo, "1", stock, stockAccount, amount, price)
					.put("real_compact_balance", money(value)).put("real_compact_amount", amount));
		} else {
			double proceeds = account.getDouble("slo_sell_balance");
			if (value > account.getDouble("enable_balance") + proceeds) {
				throw new TradeServer.Refusal("-9", "可用资金不足");
			}
			account.put("slo_sell_balance", Math.max(0, proceeds - value));
			account.put("enable_balance", account.getDouble("enable_balance") - Math.max(0, value - proceeds));
			long returned = returnStock(account, stock, amount, null);
			if (returned < amount) {
				addAmount(holding(holdings, stock, stockAccount, true), amount - returned);
			}
		}
		account.getJSONArray("orders").put(new JSONObject().put("entrust_no", entrustNo).put("stock_code", stock.get("stock_code"))
				.put("credit_type", credit).put("entrust_bs", buy ? "1" : "2").put("entrust_amount", amount).put("entrust_price", money(price)));
		return one(request, new JSONObject().put("entrust_no", entrustNo));
	}

	private static JSONObject contract(String no, String type, JSONObject stock, String account, long amount, double price) throws JSONException {
		return new JSONObject().put("contract_no", no).put("compact_type", type).put("open_date", today())
				.put("stock_code", stock.get("stock_code")).put("stock_name", stock.get("stock_name")).put("exchange_type", stock.get("exchange_type"))
				.put("stock_account", account).put("business_amount", amount).put("entrust_price", money(price)).put("compact_status", "0");
	}

	/** 708: repays stock owed with stock held in the credit account. */
	static RecordSet repayStock(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		long amount = amount(request);
		JSONObject h = holding(account.getJSONArray("holdings"), stock, request.getString("stock_account"), false);
		if (amount > h.getLong("enable_amount")) {
			throw new TradeServer.Refusal("-8", "可用数量不足");
		}
		long owed = 0;
		JSONArray contracts = account.getJSONArray("contracts");
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			String contractNo = request.getString("contract_no");
			if ("1".equals(c.getString("compact_type")) && "0".equals(c.getString("compact_status"))
					&& c.getString("stock_code").equals(stock.getString("stock_code"))
					&& (contractNo == null || contractNo.length() == 0 || contractNo.equals(c.getString("contract_no")))) {
				owed += c.getLong("real_compact_amount");
			}
		}
		if (amount > owed) {
			throw new TradeServer.Refusal("-10", owed == 0 ? "没有可还的融券负债" : "还券数量不能超过融券负债数量" + owed);
		}
		long returned = returnStock(account, stock, amount, request.getString("contract_no"));
		addAmount(h, -returned);
		String entrustNo = server.nextSerial();
		account.getJSONArray("orders").put(new JSONObject().put("entrust_no", entrustNo).put("stock_code", stock.get("stock_code"))
				.put("credit_type", "7").put("entrust_bs", "2").put("entrust_amount", returned));
		return one(request, new JSONObject().put("entrust_no", entrustNo));
	}

	/** The holdings of the credit account, which the holdings query (403) of the margin system lists. */
	static JSONArray creditHoldings(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		return account(request, server).getJSONArray("holdings");
	}

	/** 725: the client's stock accounts of the stock's market, each with the amount of it the general account holds. */
	static RecordSet shareholders(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		account(request, server);
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		JSONArray accounts = server.account(request).getJSONArray("stock_accounts");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < accounts.length(); i++) {
			String account = accounts.getJSONObject(i).getString("stock_account");
			if (accounts.getJSONObject(i).getString("exchange_type").equals(stock.getString("exchange_type"))) {
				TradeServer.addRow(reply, new JSONObject().put("stock_code", stock.get("stock_code")).put("exchange_type", stock.get("exchange_type"))
						.put("stock_account", account).put("enable_amount", holding(generalHoldings(server, request), stock, account, false).get("enable_amount")));
			}
		}
		return reply;
	}

	/**
	 * Moves collateral: direction 1 from the general account into the credit account, 2 back; the
	 * credit side is stock_account, the general side opposite_stock_account (stock_account where none is given),
	 * which must be one of the client's stock accounts of the stock's market.
	 */
	private static String move(JSONObject account, TradeServer server, RecordSet request, String direction) throws TradeServer.Refusal, JSONException {
		JSONObject stock = target(server, TradeServer.required(request, "stock_code", "证券代码"));
		long amount = amount(request);
		boolean submit = "1".equals(direction);
		JSONArray from = submit ? generalHoldings(server, request) : account.getJSONArray("holdings");
		JSONArray to = submit ? account.getJSONArray("holdings") : generalHoldings(server, request);
		String credit = request.getString("stock_account");
		String general = request.getString("opposite_stock_account");
		general = general == null || general.length() == 0 ? credit : general;
		JSONArray own = server.account(request).getJSONArray("stock_accounts");
		boolean owned = false;
		for (int i = 0; i < own.length(); i++) {
			owned |= own.getJSONObject(i).getString("stock_account").equals(general)
					&& own.getJSONObject(i).getString("exchange_type").equals(stock.getString("exchange_type"));
		}
		if (!owned) {
			throw new TradeServer.Refusal("-13", "对方股东账号不是本人该市场的股东账号");
		}
		JSONObject h = holding(from, stock, submit ? general : credit, false);
		if (amount > h.getLong("enable_amount")) {
			throw new TradeServer.Refusal("-8", "可划转数量不足");
		}
		addAmount(h, -amount);
		if (!submit) {
			JSONObject figures = figures(account, server);
			if (figures.getDouble("total_debit") > 0
					&& figures.getDouble("assure_asset") < figures.getDouble("total_debit") * RETURN_RATIO) {
				addAmount(h, amount);
				throw new TradeServer.Refusal("-11", "返还后维持担保比例低于300%，不能返还");
			}
		}
		addAmount(holding(to, stock, submit ? credit : general, true), amount);
		String entrustNo = server.nextSerial();
		account.getJSONArray("orders").put(new JSONObject().put("entrust_no", entrustNo).put("stock_code", stock.get("stock_code"))
				.put("transfer_direction", direction).put("entrust_amount", amount));
		return entrustNo;
	}

	/** 717: a collateral transfer, transfer_direction 1 submit, 2 return. */
	static RecordSet transfer(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String direction = TradeServer.required(request, "transfer_direction", "划转方向");
		return one(request, new JSONObject().put("entrust_no", move(account(request, server), server, request, direction)));
	}

	/** 721: a collateral submit, done once confirmed (723). */
	static RecordSet submitCollateral(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		target(server, TradeServer.required(request, "stock_code", "证券代码"));
		amount(request);
		String entrustNo = server.nextSerial();
		JSONObject pending = new JSONObject();
		for (String name : new String[] {"stock_code", "stock_account", "exchange_type"}) {
			pending.put(name, request.getString(name));
		}
		account.put("pending_submit", pending.put("entrust_no", entrustNo));
		return one(request, new JSONObject().put("entrust_no", entrustNo));
	}

	/** 723: confirms the collateral submit of entrust_no for the amount given. */
	static RecordSet confirmCollateral(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		JSONObject pending = account.optJSONObject("pending_submit");
		if (pending == null || !pending.getString("entrust_no").equals(request.getString("entrust_no"))) {
			throw new TradeServer.Refusal("-12", "没有待确认的担保品提交");
		}
		for (String name : new String[] {"stock_code", "stock_account", "exchange_type"}) {
			request.setValue(name, pending.optString(name));
		}
		String entrustNo = move(account, server, request, "1");
		account.remove("pending_submit");
		return one(request, new JSONObject().put("entrust_no", entrustNo));
	}

	/**
	 * 28027: the client's trading against the other clients (risk_peers): query_type 1 the closed
	 * contracts, 2 the open ones (at the last price). Each figure comes with the share of peers it
	 * beats: a smaller loss at stop-loss, a less concentrated holding, longer holds, more wins, a
	 * larger average gain per average loss (no loss beats all).
	 */
	static RecordSet riskAnalysis(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject account = account(request, server);
		String status = "2".equals(request.getString("query_type")) ? "0" : "1";
		JSONArray contracts = account.getJSONArray("contracts");
		double wins = 0;
		double gains = 0;
		double losses = 0;
		double losers = 0;
		double days = 0;
		int count = 0;
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
		for (int i = 0; i < contracts.length(); i++) {
			JSONObject c = contracts.getJSONObject(i);
			if (!status.equals(c.getString("compact_status"))) {
				continue;
			}
			double open = c.getDouble("entrust_price");
			double close = "1".equals(status) ? c.getDouble("finish_price") : target(server, c.getString("stock_code")).getDouble("last_price");
			double rate = ("0".equals(c.getString("compact_type")) ? close - open : open - close) / open;
			count++;
			if (rate > 0) {
				wins++;
				gains += rate;
			} else {
				losses -= rate;
				losers++;
			}
			try {
				Date end = "1".equals(status) ? format.parse(c.getString("finish_date")) : new Date();
				days += TimeUnit.MILLISECONDS.toDays(end.getTime() - format.parse(c.getString("open_date")).getTime());
			} catch (java.text.ParseException e) {
				throw new JSONException("date");
			}
		}
		RecordSet reply = TradeServer.reply(request);
		if (count == 0) {
			return reply;
		}
		double value = 0;
		double largest = 0;
		JSONArray holdings = account.getJSONArray("holdings");
		for (int i = 0; i < holdings.length(); i++) {
			double v = holdings.getJSONObject(i).getDouble("current_amount") * target(server, holdings.getJSONObject(i).getString("stock_code")).getDouble("last_price");
			value += v;
			largest = Math.max(largest, v);
		}
		double gain = wins == 0 ? 0 : gains / wins;
		JSONObject own = new JSONObject().put("av_spring_price", losers == 0 ? 0 : losses / losers)
				.put("av_conc_ratio", value == 0 ? 0 : largest / value).put("av_hold_period", days / count)
				.put("success_ratio", wins / count).put("profit_ratio", losses == 0 ? gain : gain / (losses / losers));
		JSONArray peers = margin(server).getJSONArray("risk_peers");
		JSONObject row = new JSONObject().put("update_date", today());
		for (String name : new String[] {"av_spring_price", "av_conc_ratio", "av_hold_period", "success_ratio", "profit_ratio"}) {
			boolean lowerBetter = name.equals("av_spring_price") || name.equals("av_conc_ratio");
			int beaten = 0;
			for (int i = 0; i < peers.length(); i++) {
				double peer = peers.getJSONObject(i).getDouble(name);
				beaten += (lowerBetter ? own.getDouble(name) < peer : own.getDouble(name) > peer || name.equals("profit_ratio") && losses == 0) ? 1 : 0;
			}
			row.put(name, String.format(Locale.US, "%.4f", own.getDouble(name)))
					.put(name + "_ranking", String.format(Locale.US, "%.2f", (double) beaten / peers.length()));
		}
		return one(request, row);
	}
}
