/*
 * Turns the my_stocks setting, a JSON array text, into StockItem objects in their saved order for
 * the owner view.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.model.StockItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's stocks of a my-stocks view: the settings' my_stocks (each {code, market, name}).
 */
final class StockDataHelper {
	final MyStockBaseView owner;

	StockDataHelper(MyStockBaseView owner) {
		this.owner = owner;
	}

	List<StockItem> loadStocks() {
		List<StockItem> stocks = new ArrayList<StockItem>();
		String saved = AppContextHolder.getInstance().getConfig().getValue("my_stocks");
		try {
			// An empty setting counts as an empty array and gives no stocks.
			JSONArray entries = new JSONArray(saved.length() == 0 ? "[]" : saved);
			for (int i = 0; i < entries.length(); i++) {
				JSONObject entry = entries.getJSONObject(i);
				// An entry without code or name throws, which fails the whole load; a missing
				// market gives 0.
				StockItem stock = new StockItem(entry.getString("code"), entry.getString("name"));
				stock.setCodeType(entry.optInt("market"));
				stocks.add(stock);
			}
		} catch (JSONException e) {
			throw new IllegalStateException("setting my_stocks unreadable", e);
		}
		return stocks;
	}
}
