/*
 * Hosts one MyStockListView as the tab's content and forwards pause and resume to it as visibility
 * changes. Its request methods send quote requests for a list of stocks through NetworkManager
 * with market -1. A sorted request without its own callback is answered by sortedHandler, which
 * reorders the list's stockList to the reply's order, fills in the quotes, refreshes the adapter
 * and ends the pull-to-refresh.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.core.packet.business.function.quote.RealtimeQuotePacket;
import com.wellebex.sdk.model.StockCode;
import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

import java.util.List;

/**
 * The my-stocks tab: the list of the user's stocks (MyStockListView), and the quote requests the
 * list makes. A sorted answer puts the list in its order.
 */
public class MyStockView extends BaseView {
	private MyStockListView listView;

	/** The answer to a sorted request: the list takes the answer's order and its quotes. */
	private final BaseCallback sortedHandler = new BaseCallback() {
		@Override
		public void onResponse(Message msg) {
			RealtimeQuotePacket packet = new RealtimeQuotePacket(((NetworkResponse) msg.obj).getMessageBody());
			List<StockItem> stocks = listView.stockList;
			for (int i = 0; i < packet.getRowCount(); i++) {
				packet.setIndex(i);
				// The search starts at i, so stocks already placed stay where they are. Example:
				// for the list A, B, C and reply rows C, A, row 0 moves C from 2 to 0, giving C,
				// A, B, and row 1 finds A already at 1. Stocks missing from the reply end up after
				// the matched ones.
				for (int j = i; j < stocks.size(); j++) {
					if (stocks.get(j).getStockCode().matches(packet.getStockCode())) {
						// remove returns the stock it takes out, and adding it at i shifts the
						// rest down one place.
						stocks.add(i, stocks.remove(j));
						break;
					}
				}
			}
			// The quotes are filled in after the reorder, for the reply's row count.
			listView.fillStockData(packet, packet.getRowCount());
			listView.listAdapter.notifyDataSetChanged();
			listView.onFetchResult(true);
		}
	};

	public MyStockView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
		// The constructor builds the list itself, so the tab has content as soon as it exists.
		init();
	}

	@Override
	public void init() {
		listView = new MyStockListView(context, this);
		contentView = listView.getRootView();
	}

	@Override
	public void onPause() {
		listView.onVisibilityChanged(false);
	}

	@Override
	public void onResume() {
		// The list's onResume runs before it is told that it is visible.
		listView.onResume();
		listView.onVisibilityChanged(true);
	}

	/** Asks for the quotes of the stocks, in their order; the answer goes to the callback. */
	public void requestQuotes(List<StockItem> stocks, Handler callback) {
		// Market -1 asks for these stocks only: from row 0, as many rows as there are stocks, with
		// sort id 0, order byte 0 and no field list.
		NetworkManager.requestSortByMarket(-1, 0, stocks.size(), 0, (byte) 0, null, stocks, callback);
	}

	/**
	 * Asks for the quotes of the stocks sorted by a column of the list (1 the price, 2 the change
	 * the list shows), descending for state -1, ascending for 1; without a callback the answer
	 * orders the list.
	 */
	public void requestSortedQuotes(List<StockItem> stocks, Handler callback, byte sortState, int sortField) {
		// Field 1 always uses 10049; field 2 depends on the list's priceMode, with 1 giving 10050
		// and any other value 10057.
		int sequenceId = sortField == 1 ? 10049 : listView.priceMode == 1 ? 10050 : 10057;
		// State 1 sends order byte 0, and every other state sends byte 1.
		NetworkManager.requestSortByMarket(-1, 0, stocks.size(), sequenceId, (byte) (sortState == 1 ? 0 : 1), null, stocks,
				callback == null ? sortedHandler : callback);
	}

	/** A quote read for a stock; the tab's one list fills its own stocks. */
	public void updateStockQuote(RealtimeQuotePacket reader, StockCode stock) {
	}
}
