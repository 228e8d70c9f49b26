package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in server functions for open-end funds, on seed section "fund": its products and, per
 * fund account under "clients", the signed e-contracts, fund shares and fund entrusts. Fund list
 * 653, sign status 7439, e-contract sign and cancel 7437, reserve cash 28504 (the setting that
 * CashFunctions' 28503 keeps), client rights 207, shares 7411, fund entrust 7405 (business "20"
 * subscription, "36" conversion), entrust list 7410, withdrawal 7406, account information 415,
 * fund companies 7417, and the details of a fund (7413, registered after CashFunctions: the
 * products of other codes are the cash products').
 */
final class FundFunctions {

	private FundFunctions() {
	}

	static void register(TradeServer server) {
		server.register(7413, FundFunctions::fundInfo);
		server.register(653, FundFunctions::fundList);
		server.register(7439, FundFunctions::signStatus);
		server.register(7437, FundFunctions::sign);
		server.register(28504, FundFunctions::reserveCash);
		server.register(207, FundFunctions::clientRight);
		server.register(7411, FundFunctions::shares);
		server.register(7405, FundFunctions::entrust);
		server.register(7410, FundFunctions::entrusts);
		server.register(7406, FundFunctions::withdraw);
		server.register(415, FundFunctions::accountInfo);
		server.register(7417, FundFunctions::companies);
	}

	private static JSONObject fund(TradeServer server) throws JSONException {
		return server.getState().getJSONObject("fund");
	}

	/** The fund data of the logged-in account, made on its first use. */
	private static JSONObject client(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONObject clients = fund(server).getJSONObject("clients");
		String account = request.getString("fund_account");
		if (!clients.has(account)) {
			clients.put(account, new JSONObject());
		}
		JSONObject client = clients.getJSONObject(account);
		for (String list : new String[] { "signed", "shares", "entrusts" }) {
			if (!client.has(list)) {
				client.put(list, new JSONArray());
			}
		}
		return client;
	}

	private static JSONObject product(TradeServer server, String fundCode) throws TradeServer.Refusal, JSONException {
		JSONArray products = fund(server).getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			if (products.getJSONObject(i).getString("fund_code").equals(fundCode)) {
				return products.getJSONObject(i);
			}
		}
		throw new TradeServer.Refusal("-61", "基金" + fundCode + "不存在");
	}

	private static int indexOf(JSONArray array, String value) {
		for (int i = 0; i < array.length(); i++) {
			if (value.equals(array.optString(i))) {
				return i;
			}
		}
		return -1;
	}

	private static JSONObject row(JSONObject product) throws JSONException {
		return new JSONObject().put("fund_code", product.getString("fund_code")).put("fund_name", product.getString("fund_name"))
				.put("fund_company", product.getString("fund_company")).put("company_name", product.getString("company_name"));
	}

	/**
	 * A fund's details, none where fund_company is given and not the fund's or where query_type is
	 * "0" (as 7439's: the funds that may be signed) and the client has signed the fund already; a
	 * code that is no fund's goes to the cash products.
	 */
	static RecordSet fundInfo(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray products = fund(server).getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.getJSONObject(i);
			if (product.getString("fund_code").equals(request.getString("fund_code"))) {
				RecordSet reply = TradeServer.reply(request);
				if ((!CashFunctions.given(request, "fund_company") || product.getString("fund_company").equals(request.getString("fund_company")))
						&& !("0".equals(request.getString("query_type")) && indexOf(client(request, server).getJSONArray("signed"), product.getString("fund_code")) >= 0)) {
					TradeServer.addRow(reply, product);
				}
				return reply;
			}
		}
		return CashFunctions.products(request, server);
	}

	/** The e-contract funds; a cash product ("m") shows ofcash_status "0" once signed. */
	static RecordSet fundList(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray signed = client(request, server).getJSONArray("signed");
		JSONArray products = fund(server).getJSONArray("products");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.getJSONObject(i);
			boolean cash = "m".equals(product.getString("ofund_type"));
			String cashStatus = cash ? (indexOf(signed, product.getString("fund_code")) >= 0 ? "0" : "1") : "";
			TradeServer.addRow(reply, row(product).put("ofund_type", product.getString("ofund_type")).put("ofcash_status", cashStatus));
		}
		return reply;
	}

	/**
	 * query_type "1": the signed contracts (a cash product's row names its type and status "0");
	 * else each fund with status "1" where it may be signed, "0" where it is signed already.
	 */
	static RecordSet signStatus(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray signed = client(request, server).getJSONArray("signed");
		RecordSet reply = TradeServer.reply(request);
		if ("1".equals(request.getString("query_type"))) {
			for (int i = 0; i < signed.length(); i++) {
				JSONObject product = product(server, signed.getString(i));
				boolean cash = "m".equals(product.getString("ofund_type"));
				TradeServer.addRow(reply, row(product).put("ofund_type", cash ? "m" : "").put("ofcash_status", cash ? "0" : ""));
			}
			return reply;
		}
		JSONArray products = fund(server).getJSONArray("products");
		for (int i = 0; i < products.length(); i++) {
			String code = products.getJSONObject(i).getString("fund_code");
			TradeServer.addRow(reply, new JSONObject().put("fund_code", code).put("status", indexOf(signed, code) >= 0 ? "0" : "1"));
		}
		return reply;
	}

	/** sign_flag "1" signs the fund's e-contract, "0" ends it. */
	static RecordSet sign(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String code = TradeServer.required(request, "fund_code", "基金代码");
		product(server, code);
		JSONArray signed = client(request, server).getJSONArray("signed");
		int index = indexOf(signed, code);
		if ("0".equals(request.getString("sign_flag"))) {
			if (index < 0) {
				throw new TradeServer.Refusal("-62", "基金" + code + "未签署电子合同");
			}
			signed.remove(index);
		} else {
			if (index >= 0) {
				throw new TradeServer.Refusal("-63", "基金" + code + "电子合同已签署");
			}
			signed.put(code);
		}
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("fund_code", code).put("serial_no", server.nextSerial()));
		return reply;
	}

	/** The reserve cash setting in force (status_flag "0"), where one is set. */
	static RecordSet reserveCash(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONObject cash = server.getState().getJSONObject("cash").getJSONObject("accounts").optJSONObject(request.getString("fund_account"));
		RecordSet reply = TradeServer.reply(request);
		if (cash != null && cash.has("reserve")) {
			TradeServer.addRow(reply, cash.getJSONObject("reserve"));
		}
		return reply;
	}

	/** Adds a right (right_tag) to the client's client_rights. */
	static RecordSet clientRight(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String tag = TradeServer.required(request, "right_tag", "权限");
		JSONObject client = server.account(request).getJSONObject("client");
		String rights = client.optString("client_rights");
		if (!rights.contains(tag)) {
			client.put("client_rights", rights + tag);
		}
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("client_rights", client.getString("client_rights")));
		return reply;
	}

	/** The client's shares, of one fund where fund_code is given; the cash products' positions for ofund_type "m". */
	static RecordSet shares(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String code = request.getString("fund_code");
		if ("m".equals(request.getString("ofund_type")) || code != null
				&& CashFunctions.find(server.getState().getJSONObject("cash").getJSONArray("products"), "fund_code", code) != null) {
			return CashFunctions.positions(request, server);
		}
		JSONArray shares = client(request, server).getJSONArray("shares");
		String type = request.getString("ofund_type");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < shares.length(); i++) {
			JSONObject share = shares.getJSONObject(i);
			JSONObject product = product(server, share.getString("fund_code"));
			if ((code == null || code.equals(share.getString("fund_code"))) && (type == null || type.equals(product.getString("ofund_type")))) {
				TradeServer.addRow(reply, row(product).put("enable_shares", share.getString("enable_shares")));
			}
		}
		return reply;
	}

	private static JSONObject share(JSONObject client, String code) throws JSONException {
		JSONArray shares = client.getJSONArray("shares");
		for (int i = 0; i < shares.length(); i++) {
			if (shares.getJSONObject(i).getString("fund_code").equals(code)) {
				return shares.getJSONObject(i);
			}
		}
		JSONObject share = new JSONObject().put("fund_code", code).put("enable_shares", "0.00");
		shares.put(share);
		return share;
	}

	private static void addShares(JSONObject share, BigDecimal amount) throws JSONException {
		share.put("enable_shares", new BigDecimal(share.getString("enable_shares")).add(amount).setScale(2).toPlainString());
	}

	/**
	 * A fund entrust: business_flag "20" subscribes balance to a fund in its issue period
	 * (fund_status "1"), paid from the account's money; "36" converts amount shares of fund_code
	 * into trans_code of the same company, holding the shares until the entrust is done or withdrawn.
	 */
	static RecordSet entrust(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = client(request, server);
		JSONObject product = product(server, TradeServer.required(request, "fund_code", "基金代码"));
		String business = TradeServer.required(request, "business_flag", "业务类别");
		String amountText = TradeServer.required(request, "20".equals(business) ? "balance" : "amount", "委托数量");
		BigDecimal amount;
		try {
			amount = new BigDecimal(amountText).setScale(2);
		} catch (RuntimeException e) {
			throw new TradeServer.Refusal("-64", "委托数量无效");
		}
		if (amount.signum() <= 0) {
			throw new TradeServer.Refusal("-64", "委托数量无效");
		}
		JSONObject entrust = row(product);
		if ("20".equals(business)) {
			if (!"1".equals(product.optString("fund_status"))) {
				throw new TradeServer.Refusal("-65", "基金" + product.getString("fund_code") + "不在认购期");
			}
			entrust.put("business_name", "认购").put("fetch_taken", CreditCashFunctions.moveMoney(request, server, amount.negate()));
		} else if ("36".equals(business)) {
			JSONObject target = product(server, TradeServer.required(request, "trans_code", "转入基金代码"));
			if (!target.getString("fund_company").equals(product.getString("fund_company"))) {
				throw new TradeServer.Refusal("-66", "只能转换为同一基金公司的基金");
			}
			JSONObject share = CashFunctions.find(client.getJSONArray("shares"), "fund_code", product.getString("fund_code"));
			if (share == null || new BigDecimal(share.getString("enable_shares")).compareTo(amount) < 0) {
				throw new TradeServer.Refusal("-67", "可用份额不足");
			}
			addShares(share, amount.negate());
			entrust.put("business_name", "转换").put("trans_code", target.getString("fund_code"));
		} else {
			throw new TradeServer.Refusal("-68", "不支持的业务类别" + business);
		}
		String entrustNo = server.nextSerial();
		JSONObject row = new JSONObject().put("entrust_no", entrustNo);
		for (String key : new String[] { "fund_code", "fund_name", "business_name" }) {
			row.put(key, entrust.getString(key));
		}
		row.put("amount", amount.toPlainString()).put("fund_company", product.getString("fund_company"))
				.put("trans_code", entrust.optString("trans_code")).put("business_flag", business).put("entrust_status", "2")
				.put("fetch_taken", entrust.opt("fetch_taken"))
				.put("entrust_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
		client.getJSONArray("entrusts").put(row);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrustNo).put("serial_no", entrustNo));
		return reply;
	}

	/** The fund entrusts that can still be withdrawn (entrust_status "2", reported). */
	static RecordSet entrusts(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray entrusts = client(request, server).getJSONArray("entrusts");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < entrusts.length(); i++) {
			if ("2".equals(entrusts.getJSONObject(i).getString("entrust_status"))) {
				TradeServer.addRow(reply, entrusts.getJSONObject(i));
			}
		}
		return reply;
	}

	/** Withdraws a reported entrust; a conversion gives its shares back, a subscription its money. */
	static RecordSet withdraw(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String entrustNo = TradeServer.required(request, "entrust_no", "委托编号");
		JSONObject client = client(request, server);
		JSONArray entrusts = client.getJSONArray("entrusts");
		for (int i = 0; i < entrusts.length(); i++) {
			JSONObject entrust = entrusts.getJSONObject(i);
			if (entrust.getString("entrust_no").equals(entrustNo)) {
				if (!"2".equals(entrust.getString("entrust_status"))) {
					throw new TradeServer.Refusal("-69", "委托" + entrustNo + "不能撤单");
				}
				entrust.put("entrust_status", "6");
				if ("36".equals(entrust.getString("business_flag"))) {
					addShares(share(client, entrust.getString("fund_code")), new BigDecimal(entrust.getString("amount")));
				} else {
					CreditCashFunctions.giveBack(request, server, new BigDecimal(entrust.getString("amount")), entrust);
				}
				RecordSet reply = TradeServer.reply(request);
				TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrustNo).put("serial_no", server.nextSerial()));
				return reply;
			}
		}
		throw new TradeServer.Refusal("-70", "委托" + entrustNo + "不存在");
	}

	/** The client's account name, for the account opening form. */
	static RecordSet accountInfo(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject client = server.account(request).getJSONObject("client");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("account_name", client.getString("client_name")));
		return reply;
	}

	/** The fund companies of the products, each once. */
	static RecordSet companies(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONArray products = fund(server).getJSONArray("products");
		JSONArray listed = new JSONArray();
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < products.length(); i++) {
			JSONObject product = products.getJSONObject(i);
			if (indexOf(listed, product.getString("fund_company")) < 0) {
				listed.put(product.getString("fund_company"));
				TradeServer.addRow(reply, new JSONObject().put("fund_company", product.getString("fund_company"))
						.put("company_name", product.getString("company_name")));
			}
		}
		return reply;
	}
}
