/*
 * Per-fragment helper for the trade tabs. The constructor reads tradeType from the fragment's
 * arguments to pick the config section name and the query id. openFunction turns a function id
 * into an activity launch. loadMoreItems builds the "more" menu from the runtime setting
 * trade_more_setting. hasMoreItemsChanged compares the two most recent loadMoreItems results, so
 * loadMoreItems must be called first.
 */
package com.wellebex.winner.application.base.viewImpl.TradeView.childView;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.config.function.TradeFunctionConfig;
import com.wellebex.winner.data.trade.TradeMenuItem;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

public final class TradeChildHelper {
	AbstractGeneralFragment fragment;
	String tradeTypeName;
	TradeFunctionConfig tradeSettings;
	/**
	 * These defaults stay in place when tradeType is not 1 or 3; type 4 changes only the name, so
	 * it still queries with 103.
	 */
	int tradeType = 1;
	int queryFunctionId = 103;

	/**
	 * Its reply handler writes the new-stock hint into fragment.mTvNewStockSuccess.
	 */
	Handler handler = new NewStockMessageHandler(this);

	public TradeChildHelper(AbstractGeneralFragment fragment) {
		this.fragment = fragment;
		tradeSettings = AppContextHolder.getInstance().getTradeFunctionConfig();
		Bundle args = fragment.getArguments();
		// The fragment must have arguments; a missing key reads as 0, which leaves tradeTypeName
		// null.
		tradeType = args.getInt("tradeType");
		if (tradeType == 1) {
			tradeTypeName = "general";
			queryFunctionId = 103;
		} else if (tradeType == 3) {
			tradeTypeName = "margin";
			queryFunctionId = 112;
		} else if (tradeType == 4) {
			tradeTypeName = "option";
		}
	}

	/**
	 * 今日新股申购数量提示
	 */
	public static String newStockHint() {
		List newStockItems = (List) AppContextHolder.getInstance().getConfig().getRuntimeConfig().getValue("new_stock_items");
		// When the runtime value is missing, the count shows as 0.
		return "今日有" + (newStockItems != null ? newStockItems.size() : 0) + "只新股申购";
	}

	public final void openFunction(String functionId, String titleName) {
		// These ids skip the config lookup and always forward directly with the caller's title:
		// 1-21-11 is a menu of its own, whose entries ask before they open.
		if (functionId.equals("1-21-39") || functionId.equals("1-21-11")) {
			Intent intent = new Intent();
			intent.putExtra("tradeType", tradeType);
			intent.putExtra("title_name", titleName);
			ActivityNavigator.openActivity(fragment.getActivity(), functionId, intent);
		} else {
			// Only an exact single match opens the configured activity with the configured title;
			// no match, several matches or null fall through to the generic 1-21-63 launch below.
			ArrayList<TradeMenuItem> items = tradeSettings.findFunctions(tradeTypeName, functionId, null);
			if (items != null && items.size() == 1) {
				String fId = items.get(0).activityId;
				String title = items.get(0).title;
				Intent intent = new Intent();
				intent.putExtra("tradeType", tradeType);
				intent.putExtra("title_name", title);
				intent.putExtra("name", title);
				ActivityNavigator.openActivity(fragment.getActivity(), fId, intent);
			} else {
				Intent intent = new Intent();
				intent.putExtra("function_id", functionId);
				if (functionId.equals("1-21-24")) {
					// 1-21-24 is always sent as type 4, whatever tab it was opened from.
					intent.putExtra("tradeType", 4);
				} else {
					intent.putExtra("tradeType", tradeType);
				}
				intent.putExtra("title_name", titleName);
				ActivityNavigator.openActivity(fragment.getActivity(), "1-21-63", intent);
			}
		}
	}

	private List<TradeMenuItem> previousItems;
	private List<TradeMenuItem> moreItems;

	public final List<TradeMenuItem> loadMoreItems() {
		// The last result is kept here before reloading, so that hasMoreItemsChanged has something
		// to compare against.
		previousItems = moreItems;
		String fids = (String) AppContextHolder.getInstance().getConfig().getRuntimeConfig().getValue("trade_more_setting");
		List<TradeMenuItem> list = null;
		// A missing or empty setting gives null, not an empty list.
		if (fids != null && !fids.equals("")) {
			String[] fidsArray = fids.split(",");
			TradeFunctionConfig tc = AppContextHolder.getInstance().getTradeFunctionConfig();
			if (fidsArray.length > 0) {
				for (int i = 0; i < fidsArray.length; i++) {
					// Looked up in the "general" section only, whatever this tab's type is; ids
					// with no entry are dropped, and if none match, the list stays null.
					TradeMenuItem item = tc.getFunction("general", fidsArray[i]);
					if (item != null) {
						if (list == null) {
							list = new ArrayList<TradeMenuItem>();
						}
						list.add(item);
					}
				}
			}
			moreItems = list;
		} else {
			list = null;
			moreItems = null;
		}
		return list;
	}

	/**
	 * Two nulls give false and a null against a list gives true; two lists are compared with
	 * List.equals, element by element in order.
	 */
	public final boolean hasMoreItemsChanged() {
		boolean change = false;
		if (moreItems != null || previousItems != null) {
			if (moreItems == null && previousItems != null) {
				change = true;
			} else if (moreItems != null && previousItems == null) {
				change = true;
			} else if (!moreItems.equals(previousItems)) {
				change = true;
			}
		}
		return change;
	}

}
