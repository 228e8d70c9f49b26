package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in server functions for the cash products (现金宝) and their agreements: products, yields
 * and their history (7413; yields on sub-system 01), fund company accounts (7414, 7418),
 * registrations (7470 list, 7475 register, 7471 change, 7476 cancel), holdings (7472), redemption
 * (7473), quick take (7488), agreements (271, 28498), the reserve amount (28503) and reserved
 * withdrawals (513 list, 28413 dates, 28412 book, 511 change, 512 cancel). State: trade.cash
 * "products", and under "accounts" per fund account its fund_accounts, registrations (one product
 * at a time), holdings, agreements, reserve and reservations. A product is asked for by prod_code
 * or fund_code.
 */
final class CashFunctions {

	private CashFunctions() {
	}

	static void register(TradeServer server) {
		server.register(7413, CashFunctions::products);
		server.register(7414, CashFunctions::fundAccounts);
		server.register(7418, CashFunctions::openFundAccount);
		server.register(7470, CashFunctions::registrations);
		server.register(7471, CashFunctions::changeRegistration);
		server.register(7472, CashFunctions::holding);
		server.register(7473, (request, s) -> take(request, s, "赎回份额", false));
		server.register(7475, CashFunctions::registerProduct);
		server.register(7476, CashFunctions::cancelRegistration);
		server.register(7488, (request, s) -> take(request, s, "取现份额", true));
		server.register(271, CashFunctions::agreements);
		server.register(28498, CashFunctions::signAgreement);
		server.register(28503, CashFunctions::setReserve);
		server.register(513, CashFunctions::reservations);
		server.register(28413, CashFunctions::withdrawDates);
		server.register(28412, (request, s) -> book(request, s, 28412));
		server.register(511, (request, s) -> book(request, s, 511));
		server.register(512, (request, s) -> book(request, s, 512));
	}

	/** The cash state of the logged-in account, made on first use. */
	private static JSONObject client(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONObject accounts = server.getState().getJSONObject("cash").getJSONObject("accounts");
		String fundAccount = request.getString("fund_account");
		if (!accounts.has(fundAccount)) {
			accounts.put(fundAccount, new JSONObject());
		}
		return accounts.getJSONObject(fundAccount);
	}

	/** The array under the name, made empty on first use. */
	static JSONArray list(JSONObject owner, String name) throws JSONException {
		if (!owner.has(name)) {
			owner.put(name, new JSONArray());
		}
		return owner.getJSONArray(name);
	}

	/** The first element whose field has the value, or null. */
	static JSONObject find(JSONArray items, String field, String value) {
		for (int i = 0; i < items.length(); i++) {
			if (items.optJSONObject(i).optString(field).equals(value)) {
				return items.optJSONObject(i);
			}
		}
		return null;
	}

	private static void remove(JSONArray items, JSONObject item) {
		for (int i = 0; i < items.length(); i++) {
			if (items.opt(i) == item) {
				items.remove(i);
				return;
			}
		}
	}

	/** Whether the request has the field, not empty. */
	static boolean given(RecordSet request, String name) {
		return request.getString(name) != null && request.getString(name).trim().length() > 0;
	}

	/** The product the request names by prod_code or fund_code. */
	private static JSONObject product(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray products = server.getState().getJSONObject("cash").getJSONArray("products");
		JSONObject product = given(request, "prod_code") ? find(products, "prod_code", request.getString("prod_code").trim())
				: find(products, "fund_code", TradeServer.required(request, "fund_code", "产品代码"));
		if (product == null) {
			throw new TradeServer.Refusal("-51", "产品代码不存在");
		}
		return product;
	}

	private static JSONObject product(TradeServer server, String prodCode) throws JSONException {
		return find(server.getState().getJSONObject("cash").getJSONArray("products"), "prod_code", prodCode);
	}

	/** An amount field as a number of two decimals; zero is refused where it must be positive. */
	private static String amount(RecordSet request, String name, String label, boolean positive) throws TradeServer.Refusal {
		BigDecimal amount;
		try {
			amount = new BigDecimal(TradeServer.required(request, name, label));
		} catch (NumberFormatException e) {
			throw new TradeServer.Refusal("-52", label + "输入错误");
		}
		if (amount.signum() < 0 || positive && amount.signum() == 0) {
			throw new TradeServer.Refusal("-52", label + (positive ? "必须大于0" : "不能小于0"));
		}
		return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	private static String date(int daysFromToday) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, daysFromToday);
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
	}

	/** Products (request_num at most), one fund_code's, fund_company's or ofund_type's; on sub-system 01 their yields. */
	static RecordSet products(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray products = server.getState().getJSONObject("cash").getJSONArray("products");
		JSONObject client = null;
		try {
			client = client(request, server);
		} catch (TradeServer.Refusal notLoggedIn) {
			// products and yields are open to all; the client's account at the company needs a login
		}
		boolean yields = "01".equals(request.getString("sub_system"));
		boolean history = yields && given(request, "begin_date");
		int limit = given(request, "request_num") ? Integer.parseInt(request.getString("request_num").trim()) : Integer.MAX_VALUE;
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < products.length() && reply.getRowCount() < limit; i++) {
			JSONObject product = products.getJSONObject(i);
			if (given(request, "fund_code") && !product.getString("fund_code").equals(request.getString("fund_code").trim())
					|| given(request, "fund_company") && !product.getString("fund_company").equals(request.getString("fund_company").trim())
					|| given(request, "ofund_type") && !product.getString("ofund_type").equals(request.getString("ofund_type"))) {
				continue;
			}
			JSONArray days = product.getJSONArray("history");
			for (int d = history ? 0 : days.length() - 1; yields && d < days.length(); d++) {
				JSONObject day = days.getJSONObject(d);
				String date = day.getString("nav_date");
				if (!history || date.compareTo(request.getString("begin_date")) >= 0
						&& date.compareTo(TradeServer.required(request, "end_date", "结束日期")) <= 0) {
					JSONObject row = history ? new JSONObject().put("nav_date", date) : new JSONObject();
					row.put("fund_code", product.get("fund_code")).put("fund_name", product.get("fund_name"))
							.put("income_rate", day.get("income_rate")).put("income_per_10k", day.get("income_per_10k"))
							.put("nav", product.get("nav"));
					TradeServer.addRow(reply, history ? row : row.put("nav_date", date));
				}
			}
			if (!yields) {
				JSONObject account = client == null ? null : find(list(client, "fund_accounts"), "fund_company", product.getString("fund_company"));
				JSONObject row = new JSONObject(product.toString());
				row.remove("history");
				TradeServer.addRow(reply, row.put("stock_account", account == null ? "" : account.getString("stock_account")));
			}
		}
		return reply;
	}

	/** The client's fund company accounts, one company's where fund_company is given. */
	static RecordSet fundAccounts(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		return rowsOf(request, list(client(request, server), "fund_accounts"), "fund_company");
	}

	/** The items as rows of the answer; where the request gives the field, only those of its value. */
	private static RecordSet rowsOf(RecordSet request, JSONArray items, String field) throws JSONException {
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < items.length(); i++) {
			if (!given(request, field) || items.getJSONObject(i).getString(field).equals(request.getString(field))) {
				TradeServer.addRow(reply, items.getJSONObject(i));
			}
		}
		return reply;
	}

	static RecordSet openFundAccount(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray accounts = list(client(request, server), "fund_accounts");
		String company = TradeServer.required(request, "fund_company", "基金公司");
		if (find(accounts, "fund_company", company) != null) {
			throw new TradeServer.Refusal("-53", "已开立该基金公司账户");
		}
		String number = company + request.getString("fund_account");
		JSONObject account = new JSONObject().put("fund_company", company).put("stock_account", "F" + number)
				.put("trans_account", "T" + number).put("ofholder_status", "0").put("open_date", date(0));
		accounts.put(account);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, account);
		return reply;
	}

	/** A registration as listed: its product, amount, status and term, and the client's accounts. */
	private static JSONObject registrationRow(RecordSet request, TradeServer server, JSONObject client, JSONObject registration)
			throws JSONException {
		JSONObject product = product(server, registration.getString("prod_code"));
		JSONObject account = find(list(client, "fund_accounts"), "fund_company", product.getString("fund_company"));
		return new JSONObject().put("fund_code", product.get("fund_code")).put("fund_name", product.get("fund_name"))
				.put("ofcash_balance", registration.get("ofcash_balance")).put("ofcash_status", registration.get("ofcash_status"))
				.put("open_date", registration.get("open_date")).put("end_date", registration.get("end_date"))
				.put("prod_code", product.get("prod_code")).put("fund_company", product.get("fund_company"))
				.put("ofund_type", product.get("ofund_type")).put("fund_account", request.getString("fund_account"))
				.put("stock_account", account == null ? "" : account.get("stock_account"))
				.put("trans_account", account == null ? "" : account.get("trans_account")).put("ofcashacct_status", "0");
	}

	/** The client's registration of the product the request names. */
	private static JSONObject registration(RecordSet request, TradeServer server, JSONObject client) throws TradeServer.Refusal, JSONException {
		JSONObject registration = find(list(client, "registrations"), "prod_code", product(request, server).getString("prod_code"));
		if (registration == null) {
			throw new TradeServer.Refusal("-54", "未登记该现金产品");
		}
		return registration;
	}

	static RecordSet registrations(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONArray registrations = list(client, "registrations");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < registrations.length(); i++) {
			JSONObject row = registrationRow(request, server, client, registrations.getJSONObject(i));
			if (!given(request, "ofund_type") || row.getString("ofund_type").equals(request.getString("ofund_type"))) {
				TradeServer.addRow(reply, row);
			}
		}
		return reply;
	}

	static RecordSet registerProduct(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject product = product(request, server);
		String balance = amount(request, "ofcash_balance", "预留金额", false);
		if (find(list(client, "fund_accounts"), "fund_company", product.getString("fund_company")) == null) {
			throw new TradeServer.Refusal("-55", "您尚未开通该基金公司账户");
		}
		JSONArray registrations = list(client, "registrations");
		// A change ("change_type" given) replaces the registered product; a new registration needs none.
		if (given(request, "change_type") && registrations.length() > 0) {
			registrations.remove(0);
		}
		if (registrations.length() > 0) {
			throw new TradeServer.Refusal("-56", product.getString("prod_code").equals(registrations.getJSONObject(0).getString("prod_code"))
					? "该产品已登记" : "已登记其他现金产品，请先注销");
		}
		JSONObject registration = new JSONObject().put("prod_code", product.get("prod_code")).put("ofcash_balance", balance)
				.put("ofcash_status", given(request, "ofcash_status") ? request.getString("ofcash_status") : "0")
				.put("open_date", date(0)).put("end_date", "0");
		registrations.put(registration);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, registrationRow(request, server, client, registration).put("serial_no", server.nextSerial()));
		return reply;
	}

	/** Changes the reserve amount (where given), the status (where given) and the term (none: long-term). */
	static RecordSet changeRegistration(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject registration = registration(request, server, client);
		if (given(request, "ofcash_balance")) {
			registration.put("ofcash_balance", amount(request, "ofcash_balance", "保留金额", false));
		}
		if (given(request, "ofcash_status")) {
			registration.put("ofcash_status", request.getString("ofcash_status"));
		}
		registration.put("end_date", given(request, "end_date") ? request.getString("end_date") : "0");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, registrationRow(request, server, client, registration));
		return reply;
	}

	static RecordSet cancelRegistration(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject registration = registration(request, server, client);
		JSONObject row = registrationRow(request, server, client, registration);
		remove(list(client, "registrations"), registration);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, row);
		return reply;
	}

	/** The client's holding of a product; of a product not held, an empty one that is not kept. */
	private static JSONObject holdingOf(JSONObject client, JSONObject product) throws JSONException {
		JSONObject holding = find(list(client, "holdings"), "fund_code", product.getString("fund_code"));
		return holding != null ? holding : new JSONObject().put("fund_code", product.get("fund_code")).put("current_amount", "0.00");
	}

	static RecordSet holding(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject product = product(request, server);
		JSONObject account = find(list(client, "fund_accounts"), "fund_company", product.getString("fund_company"));
		String amount = holdingOf(client, product).getString("current_amount");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("fund_code", product.get("fund_code")).put("fund_name", product.get("fund_name"))
				.put("fund_company", product.get("fund_company")).put("stock_account", account == null ? "" : account.get("stock_account"))
				.put("current_amount", amount).put("enable_balance", amount).put("enable_sell", amount));
		return reply;
	}

	/**
	 * The client's cash product positions and their benefit (as 7411 answers for ofund_type "m"):
	 * the amount held and the last day's income on it, by the product's income per 10,000.
	 */
	static RecordSet positions(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray holdings = list(client(request, server), "holdings");
		JSONArray products = server.getState().getJSONObject("cash").getJSONArray("products");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < holdings.length(); i++) {
			if (request.getString("fund_code") != null && !request.getString("fund_code").equals(holdings.getJSONObject(i).getString("fund_code"))) {
				continue;
			}
			JSONObject product = find(products, "fund_code", holdings.getJSONObject(i).getString("fund_code"));
			JSONArray days = product.getJSONArray("history");
			JSONObject day = days.getJSONObject(days.length() - 1);
			BigDecimal amount = new BigDecimal(holdings.getJSONObject(i).getString("current_amount"));
			TradeServer.addRow(reply, new JSONObject().put("fund_code", product.get("fund_code")).put("fund_name", product.get("fund_name"))
					.put("current_amount", amount.toPlainString())
					.put("income", amount.multiply(new BigDecimal(day.getString("income_per_10k"))).movePointLeft(4).setScale(2, RoundingMode.HALF_UP).toPlainString())
					.put("income_rate", day.get("income_rate")).put("nav_date", day.get("nav_date")));
		}
		return reply;
	}

	/**
	 * Redeems (7473) or quickly takes (7488, with the quick-take agreement "m") an amount of a
	 * holding; the money (nav 1) comes into the account.
	 */
	static RecordSet take(RecordSet request, TradeServer server, String label, boolean quick) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject holding = holdingOf(client, product(request, server));
		BigDecimal amount = new BigDecimal(amount(request, "entrust_amount", label, true));
		if (quick && find(list(client, "agreements"), "agree_type", "m") == null) {
			throw new TradeServer.Refusal("-57", "您尚未开通资金快取权限");
		}
		BigDecimal left = new BigDecimal(holding.getString("current_amount")).subtract(amount);
		if (left.signum() < 0) {
			throw new TradeServer.Refusal("-58", "可用" + label + "不足");
		}
		holding.put("current_amount", left.toPlainString());
		CreditCashFunctions.moveMoney(request, server, amount);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", server.nextSerial()));
		return reply;
	}

	static RecordSet agreements(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		return rowsOf(request, list(client(request, server), "agreements"), "agree_type");
	}

	static RecordSet signAgreement(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray agreements = list(client(request, server), "agreements");
		String type = TradeServer.required(request, "agree_type", "协议类型");
		if (find(agreements, "agree_type", type) != null) {
			throw new TradeServer.Refusal("-59", "该协议已签署");
		}
		JSONObject agreement = new JSONObject().put("agree_type", type).put("agree_date", date(0));
		agreements.put(agreement);
		// The signed agreement is a right of the client from now on: the next login reports it.
		JSONObject owner = server.account(request).getJSONObject("client");
		owner.put("client_rights", owner.optString("client_rights") + type);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject(agreement.toString()).put("serial_no", server.nextSerial()));
		return reply;
	}

	/** Sets the amount kept in cash (and, for a registered product named, its term: none is long-term). */
	static RecordSet setReserve(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		String balance = amount(request, "reserve_balance", "保留金额", false);
		String end = given(request, "end_date") ? request.getString("end_date") : "0";
		if (given(request, "fund_code")) {
			registration(request, server, client).put("ofcash_balance", balance).put("end_date", end);
		}
		JSONObject reserve = new JSONObject().put("reserve_balance", balance).put("end_date", end).put("set_date", date(0))
				.put("set_time", new SimpleDateFormat("HHmmss", Locale.US).format(Calendar.getInstance().getTime())).put("status_flag", "0");
		client.put("reserve", reserve);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, reserve);
		return reply;
	}

	static RecordSet reservations(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONArray registrations = list(client, "registrations");
		String reserve = registrations.length() == 0 ? "" : registrations.getJSONObject(0).getString("ofcash_balance");
		JSONArray reservations = list(client, "reservations");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < reservations.length(); i++) {
			TradeServer.addRow(reply, new JSONObject(reservations.getJSONObject(i).toString()).put("ofcash_balance", reserve));
		}
		return reply;
	}

	/** The next five working days, the dates a withdrawal can be booked for. */
	static RecordSet withdrawDates(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		client(request, server);
		RecordSet reply = TradeServer.reply(request);
		Calendar day = Calendar.getInstance();
		for (int n = 1; reply.getRowCount() < 5; n++) {
			day.add(Calendar.DAY_OF_MONTH, 1);
			if (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && day.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
				TradeServer.addRow(reply, new JSONObject().put("valid_date", date(n)));
			}
		}
		return reply;
	}

	/** Books (28412), changes (511) or cancels (512) the withdrawal of a date, yyyyMMdd or yyyy-MM-dd. */
	static RecordSet book(RecordSet request, TradeServer server, int function) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONArray registrations = list(client, "registrations");
		if (registrations.length() == 0) {
			throw new TradeServer.Refusal("-60", "您尚未登记现金产品");
		}
		String date = TradeServer.required(request, "valid_date", "预约日期").replace("-", "");
		JSONArray reservations = list(client, "reservations");
		JSONObject reservation = find(reservations, "valid_date", date);
		if (function == 28412 && reservation != null) {
			throw new TradeServer.Refusal("-61", "该日已有预约");
		} else if (function != 28412 && reservation == null) {
			throw new TradeServer.Refusal("-62", "未找到该日预约");
		} else if (function == 28412 && date.compareTo(date(0)) <= 0) {
			throw new TradeServer.Refusal("-63", "预约日期无效");
		}
		if (function == 512) {
			remove(reservations, reservation);
		} else {
			String amount = amount(request, "occur_balance", "预约金额", true);
			JSONObject product = product(server, registrations.getJSONObject(0).getString("prod_code"));
			if (new BigDecimal(amount).compareTo(new BigDecimal(holdingOf(client, product).getString("current_amount"))) > 0) {
				throw new TradeServer.Refusal("-64", "预约金额超过可取份额");
			}
			if (reservation == null) {
				reservation = new JSONObject().put("valid_date", date);
				reservations.put(reservation);
			}
			reservation.put("occur_balance", amount);
		}
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("valid_date", date).put("serial_no", server.nextSerial()));
		return reply;
	}
}
