/*
 * Shows a paged, sortable quote list for one of two market segments. The segment comes from the
 * bundle's "HK_SH" int, where 0 picks one segment and any other value picks the other. The
 * constructor stores that index before init(), which runs the parent setup and registers the
 * refresh listener. initColumns fills the parallel column arrays and sets the market type and
 * title. requestData cancels the previous request and asks NetworkManager for one page sorted by
 * sortId and sortOrder, with replies going to the inherited responseHandler. onResume rereads the
 * bundle, restores the default sort, clears the list and then lets the parent resume.
 */
package com.wellebex.winner.application.base.viewImpl.QuoteView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.wellebex.winner.application.base.viewImpl.AbstractSinglePageHListView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;

import java.util.ArrayList;
import java.util.List;

public class HkShMainBordView extends AbstractSinglePageHListView {
	/**
	 * Segment selector: 0 gives market type 4353, any other value gives 9729. It is read in the
	 * constructor and read again from extras in onResume.
	 */
	private int marketIndex;
	private String marketName;
	private boolean autoRefresh = true;
	protected List<StockItem> stockList = new ArrayList<StockItem>();

	public HkShMainBordView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
		if (bundle != null) {
			marketIndex = bundle.getInt("HK_SH");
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
		// Runs index by index with columnTitles, 14 entries each; -1 marks a column that cannot be
		// sorted.
		sortIds = new int[] { -1, 10049, 10050, 10057, 10059, 10051, 10067, 10053,
				10054, 10070, 10122, -1, -1, -1 };// 排序区域id

		requestFields = new byte[] { 1, 49, 2, 50, 51, 47, 48, 7, 40, 41, 14, 12, 8, 3, 93,
				72, };// 请求数据区域id

		columnIndexes = new byte[] { 0, 1, 2, 3, 4, 5, 6, 7, 22, 23, 10, 12, 13, 15, 16 };
		// The default sortId 10057 equals sortIds[3], so sortColumn 3 marks the same column as the
		// sorted one.
		sortId = 10057;
		sortColumn = 3;
		marketName = "沪港通";
		if(getBundle() == null){
			
		}else if(getBundle().get("market_name") != null){
			marketName = getBundle().get("market_name").toString();
		}
		// The index sets the final title, overriding any "market_name" read from the bundle just
		// above.
		if (marketIndex == 0) {
			marketType = 4353;
			marketName = "沪股通";
		} else {
			marketName = "港股通";
			marketType = 9729;
		}
		setMarket(marketType, marketName);
	}

	@Override
	protected final void requestData() {
		NetworkManager.cancel(requestId);
		// The list is only cleared when no market type is set and no explicit stock list exists;
		// otherwise a page is requested.
		if (marketType == -1 && (marketStocks == null || marketStocks.size() == 0)) {
			// nothing to request: clear the list on the UI thread
			if (listContainer != null) {
				listContainer.setCount(0);
				((Activity) context).runOnUiThread(new EmptyListUpdater(this));
			}
		} else {
			// The market type is a literal matching the one initColumns picks, so the request
			// follows marketIndex rather than the marketType field.
			if (marketIndex == 0) {
				requestId = NetworkManager.requestSortByMarket(4353, startIndex, pageSize,
						sortId, sortOrder, requestFields, null, responseHandler);
			} else {
				requestId = NetworkManager.requestSortByMarket(9729, startIndex, pageSize,
						sortId, sortOrder, requestFields, null, responseHandler);
			}
		}
	}

	@Override
	public void onResume() {
		String marketName = "沪港通";
		if(getBundle() == null){
		} else {
			if(getBundle().get("market_name") != null){
				marketName = getBundle().get("market_name").toString();
			}
			// The index is read from extras here, not getBundle(); a missing key yields 0, the
			// Bundle.getInt default.
			marketIndex = extras.getInt("HK_SH");
			if(marketIndex == 1){
				marketName = "港股通";
			}else if(marketIndex == 0){
				marketName = "沪股通";
			}		
		}

		// Every resume goes back to the default sort column with order 1, and resetList empties
		// the current page before the parent reloads it.
		sortId = 10057;
		sortColumn = 3;
		sortOrder = 1;
		resetList();
		marketTitle = marketName;
		this.marketName = marketTitle;
		// A new refresh listener is registered with the shared QuoteDataManager on each resume, so
		// later refreshes reach this view.
		QuoteDataManager.getInstance().setRefreshListener(initRefreshListener());
		setMarket(marketType, this.marketName);
		super.onResume();
	}
	
	@Override
	public void onPause() {
	}

}
