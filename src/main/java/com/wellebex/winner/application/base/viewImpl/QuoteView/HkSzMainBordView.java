/*
 * Shows a paged, sortable quote list for one of two market segments. The segment comes from the
 * bundle's "HK_SZ" int. The constructor stores the index, and init() runs the parent setup and
 * registers the refresh listener. initColumns fills the column arrays and picks the market type.
 * requestData cancels the previous request, converts the sort id with SequenceConverter and
 * requests one page across a market list, with replies going to responseHandler. onResume rereads
 * the bundle, sets the title, restores the default sort and list, and then calls the parent.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.wellebex.quote.util.SequenceConverter;
import com.wellebex.winner.application.base.viewImpl.AbstractSinglePageHListView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class HkSzMainBordView extends AbstractSinglePageHListView {
	/**
	 * Set from "HK_SZ": 0 selects market type 4609, any other value selects 9985.
	 */
	private int marketIndex;
	private String marketName;
	private boolean autoRefresh = true;
	protected List<StockItem> stockList = new ArrayList<StockItem>();

	public HkSzMainBordView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
		if (bundle != null) {
			marketIndex = bundle.getInt("HK_SZ");
		}
		init();
	}
	@Override
	public final void init() {
		super.init();
		initRefreshListener();
	}

	@Override
	protected final void initColumns() {
		columnTitles = new String[] { "证券名称", "最新", "涨跌", "涨幅", "昨收",
				"成交量", "成交额", "最高", "最低", "振幅", "换手", "量比", "市盈", "市净率" };
		sortIds = new int[] { -1, 10049, 10050, 10057, 10059, 10051, 10067, 10053,
				10054, 10070, 10122, -1, -1, -1 };// 排序区域id

		requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 8, 3, 93,
				72, };// 请求数据区域id

		columnIndexes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 12, 13, 15, 16 };
		sortId = 10057;
		sortColumn = 3;
		// In this method a bundle "market_name" is kept as the title; only marketType depends on
		// marketIndex.
		marketName = "港股通";
		if(getBundle() == null){
			
		}else if(getBundle().get("market_name") != null){
			marketName = getBundle().get("market_name").toString();
		}
		if (marketIndex == 0) {
			marketType = 4609;
		} else {
			marketType = 9985;
		}
		setMarket(marketType, marketName);
	}

	@Override
	protected final void requestData() {
		NetworkManager.cancel(requestId);
		if (marketType == -1 && (marketStocks == null || marketStocks.size() == 0)) {
			// nothing to request: clear the list on the UI thread
			if (listContainer != null) {
				listContainer.setCount(0);
				((Activity) context).runOnUiThread(new EmptyListUpdater(this));
			}
		} else {
			// requestSortByMarkets takes the converted sequence id, not the raw sortId used by the
			// sort columns.
			int sequenceId = SequenceConverter.convert(sortId);
			if (marketIndex == 0) {
				// Each branch sends a one-element list holding the same market type initColumns
				// chose, together with its own long constant.
				List<Short> shortZqdLx = new ArrayList<Short>();
				shortZqdLx.add((short) 4609);
				requestId = NetworkManager.requestSortByMarkets(requestFields, startIndex, pageSize, sequenceId,
						sortOrder, 16777216L, shortZqdLx, responseHandler);
			} else {
				List<Short> shortZqdLx = new ArrayList<Short>();
				shortZqdLx.add((short) 9985);
				requestId = NetworkManager.requestSortByMarkets(requestFields, startIndex, pageSize, sequenceId,
						sortOrder, 1048576L, shortZqdLx, responseHandler);
			}
		}
	}

	@Override
	public void onResume() {
		String marketName = "港股通";
		if(getBundle() == null){
		} else {
			if(getBundle().get("market_name") != null){
				marketName = getBundle().get("market_name").toString();
			}
			// On resume the index does decide the title: 1 and 0 pick fixed names, while other
			// values keep the bundle name or the default.
			marketIndex = extras.getInt("HK_SZ");
			if(marketIndex == 1){
				marketName = "港股通";
			}else if(marketIndex == 0){
				marketName = "深股通";
			}		
		}

		// The sort resets to column 3 with order 1 and the list is emptied, so a resumed view
		// always starts from the first page of its default order.
		sortId = 10057;
		sortColumn = 3;
		sortOrder = 1;
		resetList();
		marketTitle = marketName;
		this.marketName = marketTitle;
		// The listener is re-registered with QuoteDataManager on every resume so refreshes go to
		// this view.
		QuoteDataManager.getInstance().setRefreshListener(initRefreshListener());
		setMarket(marketType, this.marketName);
		super.onResume();
	}
	
}
