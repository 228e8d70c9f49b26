/*
 * Builds the my-stocks list in code and binds it. createView lays out the banner image, the header
 * and the pull-to-refresh list; initData then loads the saved stocks, keeps a copy of their order,
 * binds the adapter and listeners, and loads the banner. A pull, or becoming visible, runs
 * loadQuotes. Header taps go through SortClickListener and setSortOrder, and the titles are
 * redrawn afterwards from sortField and sortState. stockList is shared with MyStockView, whose
 * sorted replies reorder it in place.
 */
package com.wellebex.winner.application.base.viewImpl.MyStockView;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.model.StockItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's stocks with their quotes: a banner, a header whose price and change columns sort on
 * a tap (descending, ascending, then unsorted), and the rows, pulled down to refresh.
 */
final class MyStockListView extends MyStockBaseView {
	/** The stocks in the user's own order, which an unsorted list shows; set by initData (no initializer). */
	private List<StockItem> ownOrder;

	MyStockListView(Context context, MyStockView stockView) {
		super(context, stockView);
	}

	/**
	 * Width 0 with a weight shares the header by weight: with weights 2, 1 and 1 the name column
	 * takes half the width.
	 */
	private TextView headerText(LinearLayout header, String text, float weight, int gravity) {
		TextView title = new TextView(context);
		title.setText(text);
		title.setGravity(gravity);
		title.setTextColor(context.getResources().getColor(R.color.tab_line_no_select));
		header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
		return title;
	}

	private ImageView headerIcon(LinearLayout header) {
		ImageView icon = new ImageView(context);
		icon.setImageResource(R.drawable.mystock_normal);
		// The sort icons are a fixed 24 by 24 px and start with the normal icon.
		header.addView(icon, new LinearLayout.LayoutParams(24, 24));
		return icon;
	}

	@Override
	public View createView() {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		bannerImageView = new ImageView(context);
		bannerImageView.setVisibility(View.GONE);
		root.addView(bannerImageView);
		LinearLayout header = new LinearLayout(context);
		header.setPadding(16, 12, 16, 12);
		header.setBackgroundColor(0xFFEEEEEE);
		columnTitle1 = headerText(header, "名称代码", 2, Gravity.LEFT);
		tabOneText = headerText(header, "最新", 1, Gravity.RIGHT);
		tabOneIcon = headerIcon(header);
		// The second column starts with the first sort label; the click handler later uses
		// sortLabels[priceMode].
		tabTwoText = headerText(header, sortLabels[0], 1, Gravity.RIGHT);
		tabTwoIcon = headerIcon(header);
		root.addView(header);
		headerView = header;
		stockListView = new PullToRefreshListView(context);
		root.addView(stockListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		return root;
	}

	@Override
	public void initData() {
		stockList.addAll(dataHelper.loadStocks());
		// A separate copy, so reordering stockList in place leaves the user's own order available
		// to restore.
		ownOrder = new ArrayList<StockItem>(stockList);
		bindViews();
		loadBannerList();
	}

	@Override
	public void bindViews() {
		itemClickListener = new ItemClickListener(this);
		listAdapter = new BaseAdapter() {
			@Override
			public int getCount() {
				return stockList.size();
			}

			@Override
			public Object getItem(int position) {
				return stockList.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A new row gets a new holder; a recycled row carries its holder as its tag, set
				// below.
				StockItemHolder holder = convertView == null ? new StockItemHolder(context, MyStockListView.this)
						: (StockItemHolder) convertView.getTag();
				// The holder's previous stock is unmapped first, so no stock stays linked to a
				// holder that now shows a different stock.
				modelToHolder.remove(holderToModel.get(holder));
				modelToHolder.put(stockList.get(position), holder);
				holderToModel.put(holder, stockList.get(position));
				bindStockItem(MyStockListView.this, holder, stockList.get(position));
				// The tag lets the row be recycled here and lets ItemClickListener find the row's
				// stock.
				holder.itemView.setTag(holder);
				holder.itemView.setOnClickListener(itemClickListener);
				return holder.itemView;
			}
		};
		stockListView.getRefreshableView().setAdapter(listAdapter);
		stockListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				loadData();
			}
		});
		// Field 1 sorts by the price column and field 2 by the second column.
		tabOneText.setOnClickListener(new SortClickListener(1));
		tabTwoText.setOnClickListener(new SortClickListener(2));
	}

	@Override
	public Handler getHandler() {
		return uiHandler;
	}

	@Override
	void loadData() {
		loadQuotes();
	}

	@Override
	public void onFetchResult(Boolean isSuccess) {
		// Ends the pull-to-refresh indicator whether or not the fetch succeeded.
		stockListView.onRefreshComplete();
	}

	/** Shown again: the quotes and the banner are fetched again. */
	@Override
	public void onVisibilityChanged(boolean isVisible) {
		// Becoming hidden does nothing here.
		if (isVisible) {
			loadData();
			refreshFinancialProduct();
		}
	}

	/** Sorts by a column and marks the column sorted with its order. */
	private final class SortClickListener implements View.OnClickListener {
		final int field;

		SortClickListener(int field) {
			this.field = field;
		}

		@Override
		public void onClick(View v) {
			// Checked with the state from before setSortOrder: a tap on the field already sorted
			// with state 1 is the third step of the cycle and ends the sort.
			if (sortField == field && sortState == 1) {
				// this tap ends the sort: the list is the user's own again before its quotes are asked
				stockList.clear();
				stockList.addAll(ownOrder);
			}
			// The titles below read sortField and sortState as this call leaves them.
			setSortOrder(field, true);
			TextView[] titles = {tabOneText, tabTwoText};
			String[] texts = {"最新", sortLabels[priceMode]};
			for (int i = 0; i < titles.length; i++) {
				// Example: with sortField 2 and sortState -1, the second title gets its label plus
				// "↓" in the selected colour, and the first title shows plain.
				boolean sorted = sortState != 0 && sortField == i + 1;
				titles[i].setText(texts[i] + (!sorted ? "" : sortState == -1 ? "↓" : "↑"));
				titles[i].setTextColor(context.getResources().getColor(sorted ? R.color.tab_selected : R.color.tab_line_no_select));
			}
		}
	}
}
