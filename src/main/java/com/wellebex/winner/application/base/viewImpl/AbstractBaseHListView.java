/*
 * Builds a sortable, sideways-scrolling quote table in code. init asks the subclass for its
 * columns and market, then builds the title, a header of clickable cells and a ListView of the
 * same width, and marks the sort. onResume registers a refresh listener with QuoteDataManager and
 * requests data. Each request cancels the previous one, and the reply reaches responseHandler,
 * which hands the rows to RowAdapter. Header taps change sortId and sortOrder, empty the list and
 * request again.
 */
package com.wellebex.winner.application.base.viewImpl;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.data.manager.QuoteDataManager;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.network.NetworkManager;
import com.wellebex.winner.util.BaseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The quotes of one market (or of marketStocks where marketType is -1), sorted by a column: the
 * market's title, a header of columnTitles and one row per stock, scrolling sideways. A tap on a
 * column that has a sort id (sortIds, -1 for none) sorts by it, descending; a second tap on the
 * same column sorts the other way. Subclasses set the columns and the market in initColumns.
 */
public abstract class AbstractBaseHListView extends BaseView {
	/** The field of the quote server's rows shown under each column title. */
	private static final Map<String, String> FIELDS = new HashMap<String, String>();

	static {
		// The array alternates a title and its field name; the loop below steps by two, so the
		// entries must stay in pairs.
		String[] fields = {"证券名称", "stock_name", "最新", "new_price", "涨跌", "change", "涨幅", "change_percent",
				"昨收", "pre_close", "成交量", "volume", "成交额", "amount", "最高", "high", "最低", "low",
				"振幅", "amplitude", "量比", "volume_ratio", "换手", "turnover", "市盈", "pe_ratio", "市净率", "pb_ratio"};
		for (int i = 0; i < fields.length; i += 2) {
			FIELDS.put(fields[i], fields[i + 1]);
		}
	}

	protected String[] columnTitles;
	protected int[] sortIds;
	protected byte[] requestFields;
	protected byte[] columnIndexes;
	protected int sortColumn;
	protected int sortId;
	/** 1 descending, 0 ascending. */
	protected byte sortOrder = 1;
	protected int marketType;
	protected String marketTitle;
	/** The stocks of a list that has no market (marketType -1). */
	protected List<StockItem> marketStocks;
	protected RowAdapter listContainer;
	protected int startIndex;
	protected int pageSize = 50;
	protected int requestId;
	/**
	 * The message object is a NetworkResponse; its body is parsed as a RecordSet and replaces all
	 * the rows.
	 */
	protected BaseCallback responseHandler = new BaseCallback() {
		@Override
		public void onResponse(Message msg) {
			listContainer.showRows(new RecordSet(((NetworkResponse) msg.obj).getMessageBody()));
		}
	};
	private LinearLayout header;
	private TextView titleView;
	private QuoteDataManager.RefreshListener refreshListener;

	public AbstractBaseHListView(Context context, String viewKey, Bundle bundle) {
		super(context, viewKey, bundle);
	}

	private int cellWidth(int column) {
		// Widths are in density-independent units: at density 2 the first column is 180 px and
		// each other column 144 px.
		return (int) (context.getResources().getDisplayMetrics().density * (column == 0 ? 90 : 72));
	}

	private TextView cell(LinearLayout row, int column, String text) {
		TextView cell = new TextView(context);
		cell.setText(text);
		cell.setSingleLine();
		cell.setPadding(8, 12, 8, 12);
		row.addView(cell, new LinearLayout.LayoutParams(cellWidth(column), ViewGroup.LayoutParams.WRAP_CONTENT));
		return cell;
	}

	@Override
	public void init() {
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		titleView = new TextView(context);
		titleView.setPadding(16, 8, 16, 8);
		root.addView(titleView);
		// Runs after the title view exists but before the title is set and the header is built,
		// since both read what the subclass sets here.
		initColumns();
		titleView.setText(marketTitle);
		LinearLayout table = new LinearLayout(context);
		table.setOrientation(LinearLayout.VERTICAL);
		header = new LinearLayout(context);
		int width = 0;
		for (int i = 0; i < columnTitles.length; i++) {
			// Copied into a final local so each listener sorts by its own column.
			final int column = i;
			cell(header, i, columnTitles[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					sortBy(column);
				}
			});
			// The summed widths give the list the header's width, so the rows line up under the
			// titles inside the horizontal scroll.
			width += cellWidth(i);
		}
		header.setBackgroundColor(0xFFEEEEEE);
		table.addView(header);
		ListView list = new ListView(context);
		listContainer = new RowAdapter();
		list.setAdapter(listContainer);
		table.addView(list, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		HorizontalScrollView scroll = new HorizontalScrollView(context);
		scroll.addView(table);
		// Height 0 with weight 1 lets the scroll take all the space under the title.
		root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
		contentView = root;
		// Runs last because the header has to exist before its titles can get the sort mark.
		updateSortState();
	}

	/** Sets the columns (titles, sort ids, the sorted column) and the market. */
	protected abstract void initColumns();

	/** The refresh that fetches this list's quotes again. */
	protected QuoteDataManager.RefreshListener initRefreshListener() {
		// Made once and reused, so every resume registers the same listener.
		if (refreshListener == null) {
			refreshListener = new QuoteDataManager.RefreshListener() {
				@Override
				public void onRefresh() {
					requestData();
				}
			};
		}
		return refreshListener;
	}

	@Override
	public void onPause() {
		// Cancels the outstanding request so that no reply arrives while the view is hidden.
		NetworkManager.cancel(requestId);
	}

	@Override
	public void onResume() {
		QuoteDataManager.getInstance().setRefreshListener(initRefreshListener());
		requestData();
	}

	/** Asks for the rows of the market in the sort order, dropping the answer still awaited. */
	protected void requestData() {
		// Cancelling first means only the latest request's reply fills the table; requestId then
		// holds the new request.
		NetworkManager.cancel(requestId);
		requestId = NetworkManager.requestSortByMarket(marketType, startIndex, pageSize, sortId, sortOrder, requestFields,
				marketStocks, responseHandler);
	}

	/** Empties the list; it shows again from the first row. */
	public void resetList() {
		// A count of 0 hides the held rows without clearing them; the next reply replaces them.
		startIndex = 0;
		listContainer.setCount(0);
		listContainer.notifyDataSetChanged();
	}

	public void setMarket(int marketType, String marketTitle) {
		this.marketType = marketType;
		this.marketTitle = marketTitle;
		// Before init the title view doesn't exist, and init shows marketTitle itself.
		if (titleView != null) {
			titleView.setText(marketTitle);
		}
	}

	private void sortBy(int column) {
		// Taps on a column whose sort id is -1 are ignored.
		if (sortIds[column] == -1) {
			return;
		}
		// Example: sorted by column 1 descending, a tap on 1 makes it ascending and another tap
		// descending again; a tap on column 3 moves the sort there, descending.
		if (column == sortColumn) {
			sortOrder = (byte) (sortOrder == 1 ? 0 : 1);
		} else {
			sortColumn = column;
			sortOrder = 1;
		}
		sortId = sortIds[column];
		updateSortState();
		resetList();
		requestData();
	}

	/** Marks the sorted column's title with its order. */
	protected void updateSortState() {
		// header is null before init, so the loop doesn't run then.
		for (int i = 0; header != null && i < header.getChildCount(); i++) {
			// A title X sorted descending reads "X↓"; all other titles show plain.
			String mark = i != sortColumn ? "" : sortOrder == 1 ? "↓" : "↑";
			((TextView) header.getChildAt(i)).setText(columnTitles[i] + mark);
		}
	}

	/** The rows shown: the values under each column and the sign of the change. */
	protected final class RowAdapter extends BaseAdapter {
		private final List<String[]> rows = new ArrayList<String[]>();
		private int count;

		void showRows(RecordSet reply) {
			rows.clear();
			reply.beforeFirst();
			while (reply.nextRow()) {
				// One extra slot after the columns holds the change value that colours the row.
				String[] row = new String[columnTitles.length + 1];
				for (int i = 0; i < columnTitles.length; i++) {
					// A title with no field in FIELDS, or an empty value, shows "--".
					String value = FIELDS.containsKey(columnTitles[i]) ? reply.getString(FIELDS.get(columnTitles[i])) : null;
					row[i] = TextUtils.isEmpty(value) ? "--" : value;
				}
				row[columnTitles.length] = reply.getString("change");
				rows.add(row);
			}
			setCount(rows.size());
			notifyDataSetChanged();
		}

		public void setCount(int count) {
			// Clamped to the rows held, so getCount never lets the list ask for a position past
			// the end of rows.
			this.count = Math.min(count, rows.size());
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {
			return rows.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			String[] row = rows.get(position);
			// An empty change counts as 0 and takes the main text colour; a positive change takes
			// the up colour, a negative one the down colour.
			double change = Double.parseDouble(TextUtils.isEmpty(row[columnTitles.length]) ? "0" : row[columnTitles.length]);
			int color = context.getResources().getColor(change > 0 ? R.color.stock_up_color
					: change < 0 ? R.color.stock_down_color : R.color.main_textcolor);
			LinearLayout line = new LinearLayout(context);
			for (int i = 0; i < columnTitles.length; i++) {
				TextView cell = cell(line, i, row[i]);
				// Only columns 1 to 3 take the change colour; column 0 and the later columns keep
				// the default colour.
				if (i > 0 && i < 4) {
					cell.setTextColor(color);
				}
			}
			return line;
		}
	}
}
