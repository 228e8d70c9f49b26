/*
 * Lists quotes for the market named by the extras "market_type" and "market_name", using 14
 * columns that may be sorted. initColumns fills the parallel column arrays, sets the default sort
 * and applies the market, falling back to a hex-decoded type. onResume resets the sort and the
 * list, rereads extras with a different fallback, applies the market and only then lets the parent
 * resume.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.content.Context;
import android.os.Bundle;

import com.wellebex.winner.application.base.viewImpl.AbstractSinglePageHListView;
import com.wellebex.winner.model.StockItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaimingStockActivityView extends AbstractSinglePageHListView {
	private String marketName;
	private boolean autoRefresh = true;
	protected List<StockItem> stockList = new ArrayList<StockItem>();

	private String defaultName = "其他";
	private HashMap<String, String> labelMap = new HashMap<String, String>();
	ArrayList<String> labels = new ArrayList<String>();

	private int defaultPage = 3;

	ArrayList<String> names = new ArrayList<String>();
	@Override
	public final void init() {
		super.init();
	}

	public PaimingStockActivityView(Context context, String viewKey,
			Bundle bundle) {
		super(context, viewKey, bundle);
		init();
	}

	@Override
	protected final void initColumns() {
		columnTitles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
				"成交额", "最高", "最低", "振幅", "量比", "换手", "市盈", "市净率" };
		// Entries match the titles by position; -1 means the column cannot be sorted.
		sortIds = new int[] { -1, 10049, 10050, 10057, 10059, 10051, 10067, 10053,
				10054, 10070, 10060, 10122, -1, -1 };
		requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 3, 93, 72 };
		columnIndexes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 15, 16 };
		// 10057 sits at sortIds[3], which is why sortColumn is 3.
		sortId = 10057;
		sortColumn = 3;

		marketType = extras.getInt("market_type", Short.decode(
				"0x1101").shortValue());
		marketName = extras.getString("market_name");
		if (marketName == null) {
			marketName = "上证A股";
		}
		setMarket(marketType, marketName);

	}

	@Override
	public void onResume() {
		// Each resume restores the default sort and empties the list before the market is
		// reapplied.
		sortId = 10057;
		sortColumn = 3;
		sortOrder = 1;
		resetList();
		// With no "market_type" the fallback here is 4865, not the hex default used in
		// initColumns.
		marketType = extras.getInt("market_type", 4865);
		marketName = extras.getString("market_name");
		if (marketName == null) {
			marketName = "沪深A股";
		}
		setMarket(marketType, marketName);
		super.onResume();
	}

}
