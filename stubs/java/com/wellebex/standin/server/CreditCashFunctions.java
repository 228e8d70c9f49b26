package com.wellebex.standin.server;

import static com.wellebex.standin.server.CashFunctions.find;
import static com.wellebex.standin.server.CashFunctions.given;
import static com.wellebex.standin.server.CashFunctions.list;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in server functions for the credit guaranty cash products (信金保): the cash products with
 * their company, last yield and limit (28494), a product's limit (28497), a subscription by hand
 * (28496), a change of the registered product (28493), the entrusts (28495, action_in "1": those
 * reported, which can be withdrawn; 28492: of a date range) and their withdrawal (7474). The products,
 * registrations and holdings are the cash functions' (trade.cash), the money the stock functions'
 * (trade.stock "funds", money_type "0"). Seed section credit_cash: the companies' names, the
 * products' limits and, per fund account under "accounts", the entrusts.
 */
final class CreditCashFunctions {

	private CreditCashFunctions() {
	}

	static void register(TradeServer server) {
		server.register(28492, (request, s) -> entrusts(request, s, true));
		server.register(28493, CreditCashFunctions::changeProduct);
		server.register(28494, CreditCashFunctions::products);
		server.register(28495, (request, s) -> entrusts(request, s, false));
		server.register(28496, CreditCashFunctions::subscribe);
		server.register(28497, CreditCashFunctions::detail);
		server.register(7474, CreditCashFunctions::withdraw);
	}

	private static JSONObject section(TradeServer server, String name) throws JSONException {
		return server.getState().getJSONObject(name);
	}

	/** The object under the name, made empty on first use. */
	private static JSONObject child(JSONObject owner, String name) throws JSONException {
		if (!owner.has(name)) {
			owner.put(name, new JSONObject());
		}
		return owner.getJSONObject(name);
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** The cash product of the fund code. */
	private static JSONObject product(TradeServer server, String fundCode) throws TradeServer.Refusal, JSONException {
		JSONObject product = find(section(server, "cash").getJSONArray("products"), "fund_code", fundCode);
		if (product == null) {
			throw new TradeServer.Refusal("-71", "产品代码" + fundCode + "不存在");
		}
		return product;
	}

	/** An amount of money: a number above zero, with two decimals. */
	private static BigDecimal amount(RecordSet request, String name, String label) throws TradeServer.Refusal {
		BigDecimal amount;
		try {
			amount = new BigDecimal(TradeServer.required(request, name, label));
		} catch (NumberFormatException e) {
			throw new TradeServer.Refusal("-72", label + "输入错误");
		}
		if (amount.signum() <= 0) {
			throw new TradeServer.Refusal("-72", label + "必须大于0");
		}
		return amount.setScale(2, RoundingMode.HALF_UP);
	}

	/** Adds to a money field (two decimals) of an object. */
	private static void add(JSONObject owner, String field, BigDecimal amount) throws JSONException {
		owner.put(field, new BigDecimal(owner.optString(field, "0")).add(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
	}

	/** The logged-in client's cash state (trade.cash), with its registered product's registration. */
	private static JSONObject cashClient(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		return child(section(server, "cash").getJSONObject("accounts"), request.getString("fund_account"));
	}

	private static JSONObject holding(JSONObject cashClient, String fundCode) throws JSONException {
		JSONObject holding = find(list(cashClient, "holdings"), "fund_code", fundCode);
		if (holding == null) {
			holding = new JSONObject().put("fund_code", fundCode).put("current_amount", "0.00");
			list(cashClient, "holdings").put(holding);
		}
		return holding;
	}

	/** The account's money of money_type "0" (trade.stock "funds"). */
	private static JSONObject money(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray funds = child(section(server, "stock"), "funds").optJSONArray(request.getString("fund_account"));
		JSONObject money = funds == null ? null : find(funds, "money_type", "0");
		if (money == null) {
			throw new TradeServer.Refusal("-73", "资金账户无人民币资金");
		}
		return money;
	}

	/** The product row: its codes, company name, last yield (income_ratio, income_unit, modify_date). */
	private static JSONObject productRow(TradeServer server, JSONObject product) throws JSONException {
		JSONObject credit = section(server, "credit_cash");
		JSONArray history = product.getJSONArray("history");
		JSONObject last = history.getJSONObject(history.length() - 1);
		String company = product.getString("fund_company");
		return new JSONObject().put("fund_code", product.get("fund_code")).put("fund_name", product.get("fund_name"))
				.put("fund_company", company).put("exchange_name", credit.getJSONObject("companies").optString(company, company))
				.put("income_ratio", last.get("income_rate")).put("income_unit", last.get("income_per_10k"))
				.put("modify_date", last.get("nav_date"))
				.put("date_up_limited", credit.getJSONObject("limits").optString(product.getString("fund_code"), "0.00"));
	}

	/**
	 * The cash products, of one fund_code, fund_company or ofund_type where given; the list of
	 * sub-system 01 leads with two title rows, which its readers pass over.
	 */
	static RecordSet products(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray products = section(server, "cash").getJSONArray("products");
		RecordSet reply = TradeServer.reply(request);
		for (int h = 0; "01".equals(request.getString("sub_system")) && h < 2; h++) {
			TradeServer.addRow(reply, new JSONObject().put("fund_code", "产品代码").put("fund_name", "产品名称"));
		}
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.getJSONObject(i);
			boolean asked = true;
			for (String field : new String[] { "fund_code", "fund_company", "ofund_type" }) {
				asked &= !given(request, field) || product.getString(field).equals(request.getString(field).trim());
			}
			if (asked) {
				TradeServer.addRow(reply, productRow(server, product));
			}
		}
		return reply;
	}

	/** A product's detail: its company and the limit (date_up_limited). */
	static RecordSet detail(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject product = product(server, TradeServer.required(request, "fund_code", "产品代码"));
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, productRow(server, product));
		return reply;
	}

	/** The registered product, or a refusal. */
	private static JSONObject registration(JSONObject cashClient) throws TradeServer.Refusal, JSONException {
		JSONArray registrations = list(cashClient, "registrations");
		if (registrations.length() == 0) {
			throw new TradeServer.Refusal("-74", "您尚未签约信金保产品");
		}
		return registrations.getJSONObject(0);
	}

	/** Subscribes balance to the registered product: the money goes, the shares (nav 1) come. */
	static RecordSet subscribe(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = cashClient(request, server);
		JSONObject product = product(server, TradeServer.required(request, "fund_code", "产品代码"));
		BigDecimal balance = amount(request, "balance", "申购金额");
		if (!product.getString("prod_code").equals(registration(client).getString("prod_code"))) {
			throw new TradeServer.Refusal("-75", "只能申购已签约的信金保产品");
		}
		String fetchTaken = moveMoney(request, server, balance.negate());
		add(holding(client, product.getString("fund_code")), "current_amount", balance);
		String entrustNo = server.nextSerial();
		JSONObject entrust = new JSONObject().put("entrust_no", entrustNo).put("allotno", "A" + entrustNo).put("fetch_taken", fetchTaken)
				.put("allotdate", today()).put("entrust_date", today()).put("fund_code", product.get("fund_code"))
				.put("fund_name", product.get("fund_name")).put("fund_company", product.get("fund_company"))
				.put("business_name", "申购").put("balance", balance.toPlainString()).put("entrust_status", "2");
		list(child(child(section(server, "credit_cash"), "accounts"), request.getString("fund_account")), "entrusts").put(entrust);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("serial_no", entrustNo).put("entrust_no", entrustNo)
				.put("allotno", entrust.get("allotno")));
		return reply;
	}

	/** Changes the registered product to the fund_code of a company where the client has a fund account. */
	static RecordSet changeProduct(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = cashClient(request, server);
		JSONObject registration = registration(client);
		JSONObject product = product(server, TradeServer.required(request, "fund_code", "改签产品代码"));
		String balance = given(request, "ofcash_balance") ? amount(request, "ofcash_balance", "留存金额").toPlainString()
				: registration.getString("ofcash_balance");
		if (product.getString("prod_code").equals(registration.getString("prod_code"))) {
			throw new TradeServer.Refusal("-77", "改签产品与已签约产品相同");
		}
		if (find(list(client, "fund_accounts"), "fund_company", product.getString("fund_company")) == null) {
			throw new TradeServer.Refusal("-78", "您尚未开通该基金公司账户");
		}
		registration.put("prod_code", product.get("prod_code")).put("ofcash_balance", balance);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("fund_code", product.get("fund_code")).put("serial_no", server.nextSerial()));
		return reply;
	}

	private static JSONArray entrustList(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		return list(child(child(section(server, "credit_cash"), "accounts"), request.getString("fund_account")), "entrusts");
	}

	/** The entrusts (with action_in "1" those reported), or those of begin_date to end_date. */
	static RecordSet entrusts(RecordSet request, TradeServer server, boolean history) throws TradeServer.Refusal, JSONException {
		JSONArray entrusts = entrustList(request, server);
		String begin = history ? TradeServer.required(request, "begin_date", "起始日期") : "";
		String end = history ? TradeServer.required(request, "end_date", "结束日期") : "99999999";
		boolean open = "1".equals(request.getString("action_in"));
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < entrusts.length(); i++) {
			JSONObject entrust = entrusts.getJSONObject(i);
			String date = entrust.getString("entrust_date");
			if (date.compareTo(begin) >= 0 && date.compareTo(end) <= 0 && (!open || "2".equals(entrust.getString("entrust_status")))) {
				TradeServer.addRow(reply, entrust);
			}
		}
		return reply;
	}

	/** Withdraws a reported subscription: its money comes back, its shares go. */
	static RecordSet withdraw(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject entrust = find(entrustList(request, server), "entrust_no", TradeServer.required(request, "entrust_no", "委托编号"));
		if (entrust == null || !entrust.getString("fund_code").equals(request.getString("fund_code"))) {
			throw new TradeServer.Refusal("-79", "委托不存在");
		}
		if (!"2".equals(entrust.getString("entrust_status"))) {
			throw new TradeServer.Refusal("-80", "该委托不能撤单");
		}
		BigDecimal balance = new BigDecimal(entrust.getString("balance"));
		JSONObject holding = holding(cashClient(request, server), entrust.getString("fund_code"));
		if (new BigDecimal(holding.getString("current_amount")).compareTo(balance) < 0) {
			throw new TradeServer.Refusal("-81", "申购份额已赎回，不能撤单");
		}
		add(holding, "current_amount", balance.negate());
		giveBack(request, server, balance, entrust);
		entrust.put("entrust_status", "6");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrust.get("entrust_no")).put("serial_no", server.nextSerial()));
		return reply;
	}

	/**
	 * Moves an amount into (above zero) or out of (below zero) the account's money: what goes out
	 * must be available, and no more can be fetched than is left available. Gives what came off
	 * what can be fetched.
	 */
	static String moveMoney(RecordSet request, TradeServer server, BigDecimal amount) throws TradeServer.Refusal, JSONException {
		JSONObject money = money(request, server);
		BigDecimal left = new BigDecimal(money.getString("enable_balance")).add(amount);
		if (left.signum() < 0) {
			throw new TradeServer.Refusal("-76", "可用资金不足");
		}
		BigDecimal fetch = new BigDecimal(money.getString("fetch_balance"));
		add(money, "enable_balance", amount);
		add(money, "current_balance", amount);
		add(money, "fetch_balance", left.min(fetch).subtract(fetch));
		return fetch.subtract(left.min(fetch)).toPlainString();
	}

	/** Gives back the amount that a withdrawn entrust took, and what it took off what can be fetched (fetch_taken). */
	static void giveBack(RecordSet request, TradeServer server, BigDecimal amount, JSONObject entrust) throws TradeServer.Refusal, JSONException {
		moveMoney(request, server, amount);
		add(money(request, server), "fetch_balance", new BigDecimal(entrust.optString("fetch_taken", "0")));
	}
}
