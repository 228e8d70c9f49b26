/*
 * Each handler is registered under a function id on the TradeServer. Every handler goes through
 * data(), which first calls server.account(request) and then reads this account's futures section
 * from the server's shared JSON state. Changes are made to that state in place, so later queries
 * see them. An entrust appends to orders, and a closing entrust also updates holds and deals.
 * Because bill stores last_bill and confirmBill needs it, 1508 must come before 1509. Date ranges
 * are compared as yyyyMMdd strings, and both ends are included.
 */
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
 * Stand-in server functions for futures, from section "futures" of the seed: the contracts with
 * their 买一/卖一 quotes, and per fund account the positions (holds), today's entrusts (orders),
 * the deals and the statements confirmed. 1503 positions, 1504 today's entrusts, 1506 today's
 * deals, 1507 deals in a date range, 1500 a contract's quote, 1508 the statement of a range, 1509
 * confirms the statement last given. 1005 withdraws an entrust by entrust_no; without one it
 * enters an order: an opening order (futures_direction "1") waits as 已报, a closing order ("2")
 * deals at once against the position of the other side at the contract's price. The numbers
 * 1500, 1508 and 1509 are the stand-in's own (the first commit names none).
 */
final class FuturesFunctions {

	private FuturesFunctions() {
	}

	static void register(TradeServer server) {
		server.register(1500, FuturesFunctions::quote);
		server.register(1503, (request, s) -> list(request, s, "holds", null, null));
		server.register(1504, (request, s) -> list(request, s, "orders", null, null));
		server.register(1005, FuturesFunctions::entrust);
		server.register(1506, (request, s) -> list(request, s, "deals", today(), today()));
		server.register(1507, (request, s) -> list(request, s, "deals", TradeServer.required(request, "begin_date", "起始日期"),
				TradeServer.required(request, "end_date", "截止日期")));
		server.register(1508, FuturesFunctions::bill);
		server.register(1509, FuturesFunctions::confirmBill);
	}

	private static String today() {
		return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
	}

	/** The futures data of the logged-in account. */
	private static JSONObject data(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		server.account(request);
		JSONObject futures = server.getState().getJSONObject("futures");
		JSONObject data = futures.optJSONObject(request.getString("fund_account"));
		if (data == null) {
			throw new TradeServer.Refusal("-50", "未开通期货账户");
		}
		return data;
	}

	private static JSONObject contract(TradeServer server, String code) throws TradeServer.Refusal, JSONException {
		JSONArray contracts = server.getState().getJSONObject("futures").getJSONArray("contracts");
		for (int i = 0; i < contracts.length(); i++) {
			if (contracts.getJSONObject(i).getString("futures_code").equalsIgnoreCase(code)) {
				return contracts.getJSONObject(i);
			}
		}
		throw new TradeServer.Refusal("-51", "无此合约");
	}

	/** The rows of a list, deals only where business_date lies in [begin, end]. */
	private static RecordSet list(RecordSet request, TradeServer server, String name, String begin, String end)
			throws TradeServer.Refusal, JSONException {
		JSONArray rows = data(request, server).getJSONArray(name);
		RecordSet reply = TradeServer.reply(request);
		for (int i = 0; i < rows.length(); i++) {
			JSONObject row = rows.getJSONObject(i);
			String date = row.optString("business_date");
			if (begin == null || (date.compareTo(begin) >= 0 && date.compareTo(end) <= 0)) {
				TradeServer.addRow(reply, row);
			}
		}
		return reply;
	}

	static RecordSet quote(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, contract(server, TradeServer.required(request, "futures_code", "合约代码")));
		return reply;
	}

	static RecordSet entrust(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject data = data(request, server);
		JSONArray orders = data.getJSONArray("orders");
		RecordSet reply = TradeServer.reply(request);
		String entrustNo = request.getString("entrust_no");
		if (entrustNo != null) {
			for (int i = 0; i < orders.length(); i++) {
				JSONObject order = orders.getJSONObject(i);
				if (order.getString("entrust_no").equals(entrustNo)) {
					if (!"未报 已报 部成".contains(order.getString("status_name"))) {
						throw new TradeServer.Refusal("-52", "该委托已" + order.getString("status_name") + "，不能撤单");
					}
					order.put("status_name", "已撤");
					TradeServer.addRow(reply, new JSONObject().put("entrust_no", entrustNo));
					return reply;
				}
			}
			throw new TradeServer.Refusal("-53", "委托不存在");
		}
		JSONObject contract = contract(server, TradeServer.required(request, "futures_code", "合约代码"));
		String bs = TradeServer.required(request, "entrust_bs", "买卖方向");
		BigDecimal amount = new BigDecimal(TradeServer.required(request, "entrust_amount", "委托数量"));
		if (amount.signum() <= 0) {
			throw new TradeServer.Refusal("-54", "委托数量不正确");
		}
		boolean close = "2".equals(request.getString("futures_direction"));
		String price = close ? contract.getString("1".equals(bs) ? "sell_price" : "buy_price")
				: TradeServer.required(request, "entrust_price", "委托价格");
		JSONObject order = new JSONObject().put("futures_code", contract.getString("futures_code"))
				.put("futures_name", contract.getString("futures_name")).put("bs_name", "1".equals(bs) ? "买" : "卖")
				.put("entrust_price", price).put("entrust_amount", amount.toPlainString())
				.put("status_name", close ? "已成" : "已报").put("entrust_no", server.nextSerial());
		if (close) {
			closePosition(data, order, bs, amount);
		}
		orders.put(order);
		TradeServer.addRow(reply, new JSONObject().put("entrust_no", order.getString("entrust_no")));
		return reply;
	}

	/** Deals a closing order against the position of the other side. */
	private static void closePosition(JSONObject data, JSONObject order, String bs, BigDecimal amount)
			throws TradeServer.Refusal, JSONException {
		JSONArray holds = data.getJSONArray("holds");
		for (int i = 0; i < holds.length(); i++) {
			JSONObject hold = holds.getJSONObject(i);
			if (hold.getString("futures_code").equals(order.getString("futures_code")) && !hold.getString("entrust_bs").equals(bs)) {
				BigDecimal left = new BigDecimal(hold.getString("hold_amount")).subtract(amount);
				if (left.signum() < 0) {
					throw new TradeServer.Refusal("-55", "可平仓数量不足");
				}
				if (left.signum() == 0) {
					holds.remove(i);
				} else {
					hold.put("hold_amount", left.toPlainString());
				}
				data.getJSONArray("deals").put(new JSONObject().put("futures_code", order.getString("futures_code"))
						.put("futures_name", order.getString("futures_name")).put("bs_name", order.getString("bs_name"))
						.put("business_price", order.getString("entrust_price")).put("business_amount", amount.toPlainString())
						.put("business_date", today()).put("entrust_no", order.getString("entrust_no")));
				return;
			}
		}
		throw new TradeServer.Refusal("-55", "可平仓数量不足");
	}

	/** The deals of a range as a page: the count and turnover (total_type "2"), the deals ("1"), or both ("0"). */
	static RecordSet bill(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		String begin = TradeServer.required(request, "begin_date", "起始日期");
		String end = TradeServer.required(request, "end_date", "截止日期");
		String type = TradeServer.required(request, "total_type", "汇总类型");
		JSONObject data = data(request, server);
		JSONArray deals = data.getJSONArray("deals");
		StringBuilder rows = new StringBuilder();
		BigDecimal turnover = BigDecimal.ZERO;
		int count = 0;
		for (int i = 0; i < deals.length(); i++) {
			JSONObject deal = deals.getJSONObject(i);
			String date = deal.getString("business_date");
			if (date.compareTo(begin) >= 0 && date.compareTo(end) <= 0) {
				count++;
				turnover = turnover.add(new BigDecimal(deal.getString("business_price")).multiply(new BigDecimal(deal.getString("business_amount"))));
				rows.append("<tr><td>").append(date).append("</td><td>").append(deal.getString("futures_code")).append("</td><td>")
						.append(deal.getString("bs_name")).append("</td><td>").append(deal.getString("business_price")).append("</td><td>")
						.append(deal.getString("business_amount")).append("</td></tr>");
			}
		}
		StringBuilder page = new StringBuilder("<html><body><p>账单 ").append(begin).append("-").append(end).append("</p>");
		if (!"1".equals(type)) {
			page.append("<p>成交笔数：").append(count).append("，成交金额：").append(turnover.toPlainString()).append("</p>");
		}
		if (!"2".equals(type)) {
			page.append("<table>").append(rows).append("</table>");
		}
		String range = begin + "-" + end;
		data.put("last_bill", range);
		RecordSet reply = TradeServer.reply(request);
		TradeServer.addRow(reply, new JSONObject().put("bill_content", page.append("</body></html>").toString())
				.put("confirm_flag", data.getJSONArray("confirmed_bills").toString().contains("\"" + range + "\"") ? "1" : "0"));
		return reply;
	}

	static RecordSet confirmBill(RecordSet request, TradeServer server) throws TradeServer.Refusal, JSONException {
		JSONObject data = data(request, server);
		if (!data.has("last_bill")) {
			throw new TradeServer.Refusal("-56", "请先查询账单");
		}
		data.getJSONArray("confirmed_bills").put(data.getString("last_bill"));
		return TradeServer.reply(request);
	}
}
