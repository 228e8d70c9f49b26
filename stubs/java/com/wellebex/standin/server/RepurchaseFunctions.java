/*
 * Each handler registered here reads or changes the JSON state of the TradeServer it is given. The
 * handlers bound to an account go through data, which first calls server.account on the request
 * and then, on first use, makes that fund account's empty repurchase lists. Money moves go through
 * CreditCashFunctions.moveMoney, and order numbers come from server.nextSerial. Refusals are
 * thrown as TradeServer.Refusal with a code and a message.
 */
package com.wellebex.standin.server;

import static com.wellebex.standin.server.CashFunctions.find;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * Stand-in server functions for repurchases, from section "repurchase" of the seed: the SZ quote
 * repurchase (天天利财) products and, per fund account, its agreements by stock account, contracts
 * and orders; the quote repurchase (报价回购) products and contracts; the agreed repurchase
 * (约定购回) initial applies.
 * <ul>
 * <li>28522 lists the SZ agreement (business function 702) of a stock account; 28523 signs it
 * (business_type "1") or cancels it ("2").</li>
 * <li>28520 lists the SZ products (query_type "1") or the account's contracts ("2"); 28521 buys a
 * product (entrust_type "1", a signed agreement and whole trade units needed), ends a contract
 * early ("2") or on a date ("3"), or reserves cash to take ("4", taken off the contracts'
 * balance in their order).</li>
 * <li>7700 lists the quote repurchase products; 7727 the account's contracts, op_type "3" while
 * they renew; 7728 reserves that none renews any more; 7721 repurchases entrust_balance of the
 * contract of serial_no early, which ends once all of it is repurchased.</li>
 * <li>7770 enters an agreed repurchase initial apply of a stock held in the exchange given.</li>
 * </ul>
 * A SZ product bought (28521 "1") is paid from the account's money (trade.stock "funds"); a SZ
 * contract ended early (28521 "2") and a quote repurchase repurchased early (7721) pay the amount
 * back into it.
 * The numbers 28520, 28521, 28522 and 7728 are the stand-in's own (the first commit names none).
 */
final class RepurchaseFunctions {

	private RepurchaseFunctions() {
	}

	static void register(TradeServer server) {
		server.register(28522, RepurchaseFunctions::agreement);
		server.register(28523, RepurchaseFunctions::signAgreement);
		server.register(28520, RepurchaseFunctions::szList);
		server.register(28521, RepurchaseFunctions::szEntrust);
		server.register(7700, (request, s) -> rows(TradeServer.reply(request), section(s).getJSONArray("quote_products")));
		server.register(7727, (request, s) -> rows(TradeServer.reply(request), data(request, s).getJSONArray("quote_contracts")));
		server.register(7728, RepurchaseFunctions::stopRenewal);
		server.register(7721, RepurchaseFunctions::earlyRepurchase);
		server.register(7770, RepurchaseFunctions::initialApply);
	}

	private static JSONObject section(TradeServer server) throws JSONException {
		return server.getState().getJSONObject("repurchase");
	}

	/** The repurchase data of the logged-in account, made on first use. */
	private static JSONObject data(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		String fundAccount = request.getString("fund_account");
		if (!section(server).has(fundAccount)) {
			section(server).put(fundAccount, new JSONObject().put("sz_agreements", new JSONObject()).put("sz_contracts", new JSONArray())
					.put("sz_orders", new JSONArray()).put("quote_contracts", new JSONArray()).put("initial_applies", new JSONArray()));
		}
		return section(server).getJSONObject(fundAccount);
	}

	private static RecordSet rows(RecordSet reply, JSONArray rows) throws JSONException {
		for (int i = 0; i < rows.length(); i++) {
			TradeServer.addRow(reply, rows.getJSONObject(i));
		}
		return reply;
	}

	private static RecordSet numbered(RecordSet request, String entrustNo) throws JSONException {
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrustNo));
		return reply;
	}

	private static BigDecimal amount(RecordSet request, String name, String label) throws TradeServer.Refusal {
		try {
			BigDecimal amount = new BigDecimal(TradeServer.required(request, name, label));
			if (amount.signum() > 0) {
				return amount;
			}
		} catch (NumberFormatException e) {
			// refused below
		}
		throw new TradeServer.Refusal("-71", label + "不正确");
	}

	/** The agreement of business function 702 (the only one here) of a stock account. */
	private static String agreementAccount(RecordSet request) throws TradeServer.Refusal {
		if (!"702".equals(request.getString("function_id"))) {
			throw new TradeServer.Refusal("-70", "业务功能不正确");
		}
		return TradeServer.required(request, "stock_account", "股东账号");
	}

	static RecordSet agreement(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String stockAccount = agreementAccount(request);
		String state = data(request, server).getJSONObject("sz_agreements").optString(stockAccount, "0");
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("stock_account", stockAccount).put("agreement_name", "报价回购协议")
				.put("status_name", "1".equals(state) ? "已签署" : "2".equals(state) ? "已注销" : "未签署"));
		return reply;
	}

	static RecordSet signAgreement(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String stockAccount = agreementAccount(request);
		JSONObject agreements = data(request, server).getJSONObject("sz_agreements");
		boolean signed = "1".equals(agreements.optString(stockAccount));
		if ("1".equals(request.getString("business_type"))) {
			if (signed) {
				throw new TradeServer.Refusal("-72", "协议已签署");
			}
			agreements.put(stockAccount, "1");
		} else if ("2".equals(request.getString("business_type"))) {
			if (!signed) {
				throw new TradeServer.Refusal("-73", "协议未签署，不能注销");
			}
			agreements.put(stockAccount, "2");
		} else {
			throw new TradeServer.Refusal("-74", "业务类型不正确");
		}
		return TradeServer.reply(request);
	}

	static RecordSet szList(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject data = data(request, server);
		return rows(TradeServer.reply(request), "1".equals(request.getString("query_type"))
				? section(server).getJSONArray("sz_products") : data.getJSONArray("sz_contracts"));
	}

	static RecordSet szEntrust(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject data = data(request, server);
		String type = TradeServer.required(request, "entrust_type", "委托类别");
		BigDecimal amount = amount(request, "entrust_balance", "委托金额");
		JSONArray contracts = data.getJSONArray("sz_contracts");
		String entrustNo = server.nextSerial();
		if ("1".equals(type)) {
			if (!"1".equals(data.getJSONObject("sz_agreements").optString(TradeServer.required(request, "stock_account", "股东账号")))) {
				throw new TradeServer.Refusal("-75", "请先签署报价回购协议");
			}
			JSONObject product = find(section(server).getJSONArray("sz_products"), "stock_code",
					TradeServer.required(request, "stock_code", "产品代码"));
			if (product == null) {
				throw new TradeServer.Refusal("-76", "无此产品");
			}
			if (amount.remainder(new BigDecimal(product.getString("entrust_unit"))).signum() != 0) {
				throw new TradeServer.Refusal("-77", "委托金额须为交易单位" + product.getString("entrust_unit") + "的整数倍");
			}
			CreditCashFunctions.moveMoney(request, server, amount.negate());
			contracts.put(new JSONObject().put("stock_code", product.getString("stock_code")).put("stock_name", product.getString("stock_name"))
					.put("enable_balance", amount.toPlainString()).put("serial_no", entrustNo));
		} else if ("2".equals(type) || "3".equals(type)) {
			JSONObject contract = find(contracts, "stock_code", TradeServer.required(request, "stock_code", "产品代码"));
			BigDecimal left = contract == null ? BigDecimal.valueOf(-1) : new BigDecimal(contract.getString("enable_balance")).subtract(amount);
			if (left.signum() < 0) {
				throw new TradeServer.Refusal("-78", "可购回金额不足");
			}
			contract.put("enable_balance", left.toPlainString());
			if ("2".equals(type)) {
				CreditCashFunctions.moveMoney(request, server, amount);
			}
			data.getJSONArray("sz_orders").put(new JSONObject().put("entrust_no", entrustNo).put("entrust_type", type)
					.put("stock_code", contract.getString("stock_code")).put("entrust_balance", amount.toPlainString())
					.put("entrust_date", "3".equals(type) ? TradeServer.required(request, "entrust_date", "预约日期") : ""));
		} else if ("4".equals(type)) {
			BigDecimal total = BigDecimal.ZERO;
			for (int i = 0; i < contracts.length(); i++) {
				total = total.add(new BigDecimal(contracts.getJSONObject(i).getString("enable_balance")));
			}
			if (amount.compareTo(total) > 0) {
				throw new TradeServer.Refusal("-79", "可取金额不足");
			}
			BigDecimal rest = amount;
			for (int i = 0; i < contracts.length(); i++) {
				BigDecimal balance = new BigDecimal(contracts.getJSONObject(i).getString("enable_balance"));
				contracts.getJSONObject(i).put("enable_balance", balance.subtract(balance.min(rest)).toPlainString());
				rest = rest.subtract(balance.min(rest));
			}
			data.getJSONArray("sz_orders").put(new JSONObject().put("entrust_no", entrustNo).put("entrust_type", type)
					.put("entrust_balance", amount.toPlainString()));
		} else {
			throw new TradeServer.Refusal("-74", "委托类别不正确");
		}
		return numbered(request, entrustNo);
	}

	static RecordSet stopRenewal(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray contracts = data(request, server).getJSONArray("quote_contracts");
		int reserved = 0;
		for (int i = 0; i < contracts.length(); i++) {
			if ("3".equals(contracts.getJSONObject(i).optString("op_type"))) {
				contracts.getJSONObject(i).put("op_type", "0");
				reserved++;
			}
		}
		if (reserved == 0) {
			throw new TradeServer.Refusal("-80", "没有可预约的合约");
		}
		return TradeServer.reply(request);
	}

	static RecordSet earlyRepurchase(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONArray contracts = data(request, server).getJSONArray("quote_contracts");
		String serialNo = TradeServer.required(request, "serial_no", "合同序号");
		BigDecimal amount = amount(request, "entrust_balance", "回购金额");
		for (int i = 0; i < contracts.length(); i++) {
			if (contracts.getJSONObject(i).getString("serial_no").equals(serialNo)) {
				BigDecimal left = new BigDecimal(contracts.getJSONObject(i).getString("entrust_balance")).subtract(amount);
				if (left.signum() < 0) {
					throw new TradeServer.Refusal("-84", "回购金额大于可回购金额");
				}
				contracts.getJSONObject(i).put("entrust_balance", left.toPlainString());
				CreditCashFunctions.moveMoney(request, server, amount);
				if (left.signum() == 0) {
					contracts.remove(i);
				}
				return numbered(request, server.nextSerial());
			}
		}
		throw new TradeServer.Refusal("-81", "合同不存在");
	}

	static RecordSet initialApply(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject data = data(request, server);
		String stockAccount = TradeServer.required(request, "stock_account", "股东账号");
		String code = TradeServer.required(request, "stock_code", "证券代码");
		BigDecimal shares = amount(request, "entrust_amount", "申购数量");
		BigDecimal balance = amount(request, "entrust_balance", "申购金额");
		String begin = TradeServer.required(request, "entrust_date", "初始日期");
		if (TradeServer.required(request, "date_back", "购回日期").compareTo(begin) <= 0) {
			throw new TradeServer.Refusal("-82", "购回日期须晚于初始日期");
		}
		JSONArray holdings = server.getState().getJSONObject("stock").getJSONObject("holdings").optJSONArray(request.getString("fund_account"));
		JSONObject holding = holdings == null ? null : find(holdings, "stock_code", code);
		if (holding == null || !stockAccount.equals(holding.getString("stock_account"))
				|| !holding.getString("exchange_type").equals(request.getString("exchange_type"))
				|| new BigDecimal(holding.getString("enable_amount")).compareTo(shares) < 0) {
			throw new TradeServer.Refusal("-83", "可用证券数量不足");
		}
		holding.put("enable_amount", new BigDecimal(holding.getString("enable_amount")).subtract(shares).toPlainString());
		JSONObject apply = new JSONObject();
		for (String key : new String[] {"stock_account", "stock_code", "entrust_date", "date_back", "fund_usage"}) {
			apply.put(key, request.getString(key));
		}
		String entrustNo = server.nextSerial();
		data.getJSONArray("initial_applies").put(apply.put("entrust_no", entrustNo).put("entrust_amount", shares.toPlainString())
				.put("entrust_balance", balance.toPlainString()));
		return numbered(request, entrustNo);
	}
}
