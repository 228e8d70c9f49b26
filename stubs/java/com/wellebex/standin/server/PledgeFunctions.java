package com.wellebex.standin.server;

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
 * Stand-in server functions for pledge financing, from section "pledge" of the seed: the terms
 * (kind, days, name, year rate), the kind of the terms of each business (by action_in: "1"
 * 新易融's pledge loan, "0" 快易融's initial trade), the pledge rate of each stock that may be
 * pledged, and per fund account the pledges entered. 7785 lists the terms of a kind or of a number
 * of days. 7780 takes a term of its business; without entrust_balance it tells what a holding
 * allows: the most shares (its available amount), the most to borrow (those shares at the last
 * price times the pledge rate, in hundreds), the buyback money for the term and the guarantee
 * ratio; with entrust_balance it pledges the shares in proportion (in hundreds), which leave the
 * holding's available amount, records the pledge with its business and its fund use (srp_kind)
 * and pays the loan into the account's money. The number 7780 is the stand-in's own (the first
 * commit names none).
 */
final class PledgeFunctions {

	private PledgeFunctions() {
	}

	static void register(TradeServer server) {
		server.register(7780, PledgeFunctions::entrust);
		server.register(7785, PledgeFunctions::terms);
	}

	static RecordSet terms(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		TradeServer.required(request, "query_type", "查询类别");
		String kind = request.getString("srp_kind");
		String days = request.getString("srp_kind_days");
		JSONArray terms = server.getState().getJSONObject("pledge").getJSONArray("terms");
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < terms.length(); i++) {
			JSONObject term = terms.getJSONObject(i);
			if ((kind == null || kind.equals(term.getString("srp_kind"))) && (days == null || days.equals(term.getString("srp_kind_days")))) {
				TradeServer.addRow(reply, term);
			}
		}
		return reply;
	}

	static RecordSet entrust(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONObject pledge = server.getState().getJSONObject("pledge");
		String code = TradeServer.required(request, "stock_code", "证券代码");
		String days = TradeServer.required(request, "srp_kind_days", "期限");
		String business = TradeServer.required(request, "action_in", "业务类别");
		String use = TradeServer.required(request, "srp_kind", "资金用途");
		BigDecimal yearRate = null;
		JSONArray terms = pledge.getJSONArray("terms");
		for (int i = 0; i < terms.length(); i++) {
			if (terms.getJSONObject(i).getString("srp_kind_days").equals(days)
					&& terms.getJSONObject(i).getString("srp_kind").equals(pledge.getJSONObject("kinds").optString(business))) {
				yearRate = new BigDecimal(terms.getJSONObject(i).getString("year_rate"));
			}
		}
		if (yearRate == null) {
			throw new TradeServer.Refusal("-61", "无此期限");
		}
		String rateText = pledge.getJSONObject("rates").optString(code, null);
		if (rateText == null) {
			throw new TradeServer.Refusal("-62", "该证券不是质押标的");
		}
		RecordSet holding = StockFunctions.holdings(request, server);
		if (holding.getRowCount() == 0 || !holding.getString("stock_account").equals(request.getString("stock_account"))) {
			throw new TradeServer.Refusal("-63", "未持有该证券");
		}
		BigDecimal most = new BigDecimal(holding.getString("enable_amount"));
		BigDecimal rate = new BigDecimal(rateText);
		BigDecimal loan = most.multiply(new BigDecimal(holding.getString("last_price"))).multiply(rate)
				.divide(BigDecimal.valueOf(100), 0, RoundingMode.FLOOR).multiply(BigDecimal.valueOf(100));
		RecordSet reply = TradeServer.reply(request);
		String balance = request.getString("entrust_balance");
		if (balance == null) {
			TradeServer.addRow(reply, new JSONObject().put("max_amount", most.toPlainString()).put("enable_balance", loan.toPlainString())
					.put("back_balance", back(loan, yearRate, days)).put("rate_value", BigDecimal.ONE.divide(rate, 4, RoundingMode.HALF_UP)));
			TradeServer.addRow(reply, new JSONObject().put("entrust_amount", most.toPlainString()).put("back_balance", back(loan, yearRate, days)));
			return reply;
		}
		BigDecimal amount = new BigDecimal(balance);
		if (amount.signum() <= 0 || amount.compareTo(loan) > 0) {
			throw new TradeServer.Refusal("-64", "借款金额超过可借金额" + loan.toPlainString());
		}
		BigDecimal shares = amount.multiply(most).divide(loan.multiply(BigDecimal.valueOf(100)), 0, RoundingMode.CEILING)
				.multiply(BigDecimal.valueOf(100)).min(most);
		JSONArray holdings = server.getState().getJSONObject("stock").getJSONObject("holdings").getJSONArray(request.getString("fund_account"));
		for (int i = 0; i < holdings.length(); i++) {
			if (holdings.getJSONObject(i).getString("stock_code").equals(code)) {
				holdings.getJSONObject(i).put("enable_amount", most.subtract(shares).toPlainString());
			}
		}
		JSONObject contract = new JSONObject().put("entrust_no", server.nextSerial()).put("stock_code", code)
				.put("stock_name", holding.getString("stock_name")).put("stock_account", request.getString("stock_account"))
				.put("entrust_type", request.getString("entrust_type")).put("action_in", business).put("srp_kind", use)
				.put("entrust_amount", shares.toPlainString())
				.put("entrust_balance", amount.toPlainString()).put("srp_kind_days", days).put("back_balance", back(amount, yearRate, days))
				.put("entrust_date", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
		JSONArray contracts = pledge.getJSONObject("contracts").optJSONArray(request.getString("fund_account"));
		if (contracts == null) {
			contracts = new JSONArray();
			pledge.getJSONObject("contracts").put(request.getString("fund_account"), contracts);
		}
		contracts.put(contract);
		CreditCashFunctions.moveMoney(request, server, amount);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", contract.getString("entrust_no")));
		return reply;
	}

	/** The money to pay back: the loan with its interest for the term's days. */
	private static String back(BigDecimal loan, BigDecimal yearRate, String days) {
		return loan.add(loan.multiply(yearRate).multiply(new BigDecimal(days)).divide(BigDecimal.valueOf(365), 2, RoundingMode.HALF_UP))
				.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}
}
