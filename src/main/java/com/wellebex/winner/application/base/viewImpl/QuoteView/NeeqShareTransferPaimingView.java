/*
 * Displays an 18-column sortable quote list whose market type and name come from extras, with
 * fixed fallbacks. init runs the parent setup, registers a refresh listener with QuoteDataManager
 * and applies the market. onResume calls the parent first, then rereads extras with different
 * fallbacks and applies the market again.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.content.Context;
import android.os.Bundle;

import com.wellebex.winner.application.base.viewImpl.AbstractBaseHListView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;
import com.wellebex.winner.model.StockItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NeeqShareTransferPaimingView extends AbstractBaseHListView {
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
		QuoteDataManager.getInstance().setRefreshListener(initRefreshListener());
		setMarket(marketType, marketName);
	}

	public NeeqShareTransferPaimingView(Context context, String viewKey,
			Bundle bundle) {
		super(context, viewKey, bundle);
		init();
	}

	@Override
	protected final void initColumns() {
		columnTitles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收", "成交量",
				"成交额", "最高", "最低", "振幅", "量比", "换手", "发行量", "非限售量", "票面股息率",
				"起息日", "转让状态", "回售标识" };
		// These 18 sort ids line up one to one with the 18 titles; -1 marks columns that cannot be
		// sorted.
		sortIds = new int[] { -1, 10049, 10050, 10057, -1, 10051, 10067, 47, 48,
				10070, 10060, 10122, -1, -1, -1, -1, -1, -1 };
		requestFields = new byte[] { 1, 49, 72, 2, 50, 51, 47, 48, 3, 93, -27, -28, -29, -26,
				-24, -30 };
		columnIndexes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 13, 12, 73, 74, 75,
				72, 70, 76 };
		sortId = 10057;
		sortColumn = 3;

		// Short.decode parses the hex text into the default, which is used only when extras has no
		// "market_type".
		marketType = extras.getInt("market_type", Short.decode(
				"0x1C0C").shortValue());
		marketName = extras.getString("market_name");
		if (marketName == null) {
			marketName = "优先股";
		}
		setMarket(marketType, marketName);

	}

	@Override
	public void onResume() {
		// The parent resumes before the market is reread, so the parent works with the market set
		// earlier.
		super.onResume();
		// The fallback type and name differ from initColumns, so with empty extras the market
		// shown after resume differs from the one set at construction.
		marketType = extras.getInt("market_type", Short.decode(
				"0x1C05").shortValue());
		marketName = extras.getString("market_name");
		if (marketName == null) {
			marketName = "协议转让";
		}
		setMarket(marketType, marketName);
	}

}
