package com.wellebex.standin.server;

import com.wellebex.sdk.common.busi.packet.RecordSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in quote functions: the realtime quotes of given codes (201) and the quotes of markets
 * sorted by a column (202), both computed from the seed stocks (section "quote"). A market code is
 * a bit set (high nibble the kind of market, 0x0F00 the exchanges, low byte the kind of security),
 * so 0x1301 (沪深A股) holds 0x1101 (上证A股) and 0x1201 (深证A股). Total shares are answered in ten
 * thousands (the seed has them in hundred millions); flags say where a stock is listed and traded.
 * The volume ratio (量比) is the day's volume over avg_volume, the average of the five days before.
 */
final class QuoteFunctions {
	static final int REALTIME = 201;
	static final int SORT_BY_MARKET = 202;
	/** The sort columns and the fields they sort by (47 and 48 the high and low as the NEEQ list asks). */
	private static final String[][] COLUMNS = {{"49", "new_price"}, {"50", "change"}, {"51", "volume"},
			{"53", "high"}, {"54", "low"}, {"57", "change_percent"}, {"59", "pre_close"}, {"67", "amount"},
			{"70", "amplitude"}, {"60", "volume_ratio"}, {"122", "turnover"}, {"47", "high"}, {"48", "low"}};

	private QuoteFunctions() {
	}

	static void register(QuoteServer server) {
		server.register(REALTIME, QuoteFunctions::realtime);
		server.register(SORT_BY_MARKET, QuoteFunctions::sortByMarket);
	}

	private static String format(double value) {
		return String.format(Locale.US, "%.2f", value);
	}

	/** A stock's quote row: the seed values and what follows from them. */
	private static JSONObject quote(JSONObject stock) throws JSONException {
		double pre = stock.getDouble("pre_close");
		double price = stock.getDouble("new_price");
		double shares = stock.getDouble("total_shares");
		JSONObject row = new JSONObject();
		row.put("stock_code", stock.getString("code"));
		row.put("stock_name", stock.getString("name"));
		row.put("code_type", stock.getInt("market"));
		row.put("trade_status", "0");
		row.put("new_price", format(stock.getDouble("new_price")));
		row.put("pre_close", format(stock.getDouble("pre_close")));
		row.put("high", format(stock.getDouble("high")));
		row.put("low", format(stock.getDouble("low")));
		row.put("volume", stock.getString("volume"));
		row.put("amount", stock.getString("amount"));
		row.put("bid_price", format(price));
		row.put("quote_flag", stock.optInt("flags"));
		row.put("total_shares", format(shares * 10000));
		row.put("change", format(price - pre));
		row.put("change_percent", format((price - pre) * 100 / pre));
		row.put("amplitude", format((stock.getDouble("high") - stock.getDouble("low")) * 100 / pre));
		row.put("volume_ratio", stock.optDouble("avg_volume", 0) == 0 ? "" : format(stock.getDouble("volume") / stock.getDouble("avg_volume")));
		row.put("turnover", shares == 0 ? "" : format(stock.getDouble("volume") * 100 * 100 / (shares * 100000000)));
		row.put("pe_ratio", stock.getDouble("pe") == 0 ? "" : stock.getString("pe"));
		row.put("pb_ratio", stock.getDouble("pb") == 0 ? "" : stock.getString("pb"));
		return row;
	}

	private static boolean inMarket(int market, int wanted) {
		return (market >> 12) == (wanted >> 12) && (market & wanted & 0x0F00) != 0 && (market & 0xFF) == (wanted & 0xFF);
	}

	/** Sorts the rows by the request's sort_column (none or 0: as they are), sort_order "1" descending. */
	private static void sort(List<JSONObject> rows, RecordSet request) throws TradeServer.Refusal {
		String column = request.getString("sort_column");
		if (column == null || column.length() == 0 || "0".equals(column)) {
			return;
		}
		String field = null;
		for (String[] known : COLUMNS) {
			if (known[0].equals(column)) {
				field = known[1];
			}
		}
		if (field == null) {
			throw new TradeServer.Refusal("-3", "不支持按此字段排序");
		}
		final String by = field;
		Comparator<JSONObject> order = new Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return Double.compare(a.optDouble(by, 0), b.optDouble(by, 0));
			}
		};
		Collections.sort(rows, "1".equals(request.getString("sort_order")) ? Collections.reverseOrder(order) : order);
	}

	private static RecordSet answer(RecordSet request, List<JSONObject> rows) {
		RecordSet reply = TradeServer.reply(request);
		for (JSONObject row : rows) {
			TradeServer.addRow(reply, row);
		}
		return reply;
	}

	/** The quotes of the codes in stock_codes (comma separated), in that order unless sorted. */
	static RecordSet realtime(RecordSet request, QuoteServer server) throws TradeServer.Refusal, JSONException {
		JSONArray stocks = server.getState().getJSONArray("stocks");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (String code : TradeServer.required(request, "stock_codes", "证券代码").split(",")) {
			for (int i = 0; i < stocks.length(); i++) {
				if (stocks.getJSONObject(i).getString("code").equals(code.trim())) {
					rows.add(quote(stocks.getJSONObject(i)));
				}
			}
		}
		sort(rows, request);
		return answer(request, rows);
	}

	/** The quotes of the markets in market_types, sorted, from row start, at most count rows. */
	static RecordSet sortByMarket(RecordSet request, QuoteServer server) throws TradeServer.Refusal, JSONException {
		JSONArray stocks = server.getState().getJSONArray("stocks");
		List<JSONObject> rows = new ArrayList<JSONObject>();
		for (int i = 0; i < stocks.length(); i++) {
			for (String market : TradeServer.required(request, "market_types", "市场").split(",")) {
				if (inMarket(stocks.getJSONObject(i).getInt("market"), Integer.parseInt(market.trim()))) {
					rows.add(quote(stocks.getJSONObject(i)));
					break;
				}
			}
		}
		sort(rows, request);
		int start = Math.min(rows.size(), Math.max(0, parse(request.getString("start"), 0)));
		int count = parse(request.getString("count"), rows.size());
		return answer(request, rows.subList(start, Math.min(rows.size(), start + Math.max(0, count))));
	}

	private static int parse(String value, int otherwise) {
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}
}
