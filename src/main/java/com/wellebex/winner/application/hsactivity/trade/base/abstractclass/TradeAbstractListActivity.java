/*
 * Turns the reply to one query into a ListView. sendQuery goes out once from onPostCreate or from
 * every onResume, ResponseHandler passes each reply to handleTradeMessage, and a reply matching
 * functionId becomes resultData behind a new ResultAdapter. Title and row cells are built by
 * fillColumns from resultData's DataSet cursor, which ResultAdapter moves to each row and then
 * restores. showDateInput adds a date range that reuses the parent's date dialog.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.common.net.event.NetworkResponse;
import com.wellebex.sdk.data.model.table.impl.DataSet;
import com.wellebex.sdk.data.table.model.builder.DataTableBuilder;
import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.util.BaseCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A screen that sends its query (sendQuery, for function functionId) when it opens and lists the
 * rows of the answer under their column titles. The answer to the query goes to handleResponseData, other
 * answers to onActionResult. Without a layout of its own the screen shows trade_stocklist_activity.
 */
public abstract class TradeAbstractListActivity extends TradeAbstractActivity {
	/** Whether the query goes out once as the screen opens; if not, each time it shows. */
	protected boolean autoLoad = true;
	/** Shown where the answer has no rows. */
	protected String emptyMessage = "暂无记录";
	/** The function code of the screen that opened this one. */
	protected String fromActivity;
	/** The function id of the query. */
	protected int functionId;
	/** The function code of the screen; its menu title is the screen's title. */
	protected String pageTitle;
	/** Where the answers to the screen's requests go. */
	public BaseCallback responseHandler = new ResponseHandler(this);
	/** The rows on show. */
	public ActionResult resultData;
	/** The dates of the query's range (yyyyMMdd), where the screen shows them. */
	protected EditText startDateEditText;
	protected EditText endDateEditText;
	/**
	 * 0 means every column; set through setFixedColumns.
	 */
	private int fixedColumns;
	/**
	 * Set in onWellebexCreate and used without a null check, so every layout used must contain
	 * trade_list.
	 */
	private ListView listView;

	@Override
	public String getActivityId() {
		// A null or empty pageTitle falls back to the inherited activity id.
		return TextUtils.isEmpty(pageTitle) ? super.getActivityId() : pageTitle;
	}

	/** Handles the answer to the query; by default lists its rows. */
	protected void handleResponseData(byte[] data, int functionId) {
		// Wraps the raw body and tags it with the reply's function id before listing it.
		ActionResult result = new ActionResult(data);
		result.setFunctionId(functionId);
		updateList(result);
	}

	/** Every answer, errors included, arrives here first. */
	protected void handleTradeMessage(Message msg) {
		// Closed for every reply, errors included, before any routing.
		dismissProgressDialog();
		NetworkResponse response = (NetworkResponse) msg.obj;
		// A nonzero return code only shows the reply's error text, so neither the list nor
		// onActionResult ever sees a failed reply.
		if (response.getReturnCode() != 0) {
			showToast(response.getErrorInfo());
		} else if (response.getFunctionId() == functionId) {
			handleResponseData(response.getMessageBody(), response.getFunctionId());
		} else {
			onActionResult(response.getMessageBody(), response.getFunctionId());
		}
	}

	/** The list row view for the row at the cursor of resultData. */
	protected View getRowView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only if it is a LinearLayout; fillColumns then trims or adds
		// cells to fit.
		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(this);
		fillColumns(row, false);
		return row;
	}

	/** Handles the answer to another request than the query. */
	protected void onActionResult(byte[] data, int functionId) {
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		// A subclass that already set a content view containing trade_list keeps it; otherwise the
		// default layout is loaded.
		if (findViewById(R.id.trade_list) == null) {
			setContentView(R.layout.trade_stocklist_activity);
		}
		listView = (ListView) findViewById(R.id.trade_list);
		listView.setEmptyView(findViewById(R.id.empty));
		// The date range stays hidden until showDateInput is called.
		View dateInput = findViewById(R.id.date_input);
		if (dateInput != null) {
			dateInput.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onCreate, so settings a subclass made earlier in creation, such
		// as autoLoad and functionId, are in place.
		if (autoLoad) {
			sendQuery();
		}
	}

	/** Called once the rows of an answer are on show. */
	protected void onResultLoaded(ActionResult result) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume follows onPostCreate on first start, so the screen queries once on opening
		// either way; with autoLoad off it queries again every time it returns to the front.
		if (!autoLoad) {
			sendQuery();
		}
	}

	/** Sends the query; true where it went out. By default none: the screen sends its own. */
	protected boolean sendQuery() {
		return false;
	}

	/**
	 * Shows the date range, the last month up to today at first: tapping a date picks another, the
	 * search button sends the query again.
	 */
	protected final void showDateInput() {
		findViewById(R.id.date_input).setVisibility(View.VISIBLE);
		startDateEditText = (EditText) findViewById(R.id.startdateET);
		endDateEditText = (EditText) findViewById(R.id.enddateET);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
		Calendar date = Calendar.getInstance();
		// End is today and start is one calendar month earlier; Calendar clamps the day, so a 31st
		// becomes the last day of a shorter previous month.
		endDateEditText.setText(format.format(date.getTime()));
		date.add(Calendar.MONTH, -1);
		startDateEditText.setText(format.format(date.getTime()));
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The search button queries again; any other view with this listener is one of the
				// two date fields.
				if (v.getId() == R.id.trade_histroy_search) {
					sendQuery();
				} else {
					// Points the inherited date dialog at the tapped field so the picked date
					// lands there.
					dateEditText = (EditText) v;
					showDialog(DIALOG_DATE);
				}
			}
		};
		startDateEditText.setOnClickListener(listener);
		endDateEditText.setOnClickListener(listener);
		findViewById(R.id.trade_histroy_search).setOnClickListener(listener);
	}

	/** Shows only the first columns of each row (0: all). */
	public void setFixedColumns(int columns) {
		fixedColumns = columns;
		// The title row is rebuilt at once and the adapter notified, so every row refills with the
		// new column count.
		fillColumns((LinearLayout) findViewById(R.id.trade_titlelist), true);
		// Only a BaseAdapter can be notified; other adapters keep their rows until the next
		// listing.
		if (listView.getAdapter() instanceof BaseAdapter) {
			((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
		}
	}

	/** Lists rows through an adapter of the screen's own; null clears the list. */
	protected void setResultAdapter(ListAdapter adapter) {
		listView.setAdapter(adapter);
		// Runs after setAdapter because fillColumns counts columns only while a ResultAdapter is
		// set; with any other adapter, or null, the title row is emptied.
		fillColumns((LinearLayout) findViewById(R.id.trade_titlelist), true);
		if (listView.getEmptyView() instanceof TextView) {
			((TextView) listView.getEmptyView()).setText(emptyMessage);
		}
	}

	/** Lists the rows of a result under their column titles. */
	public void updateList(ActionResult result) {
		resultData = result;
		// Each result gets a new adapter, and onResultLoaded runs only once the new rows are set
		// on the list.
		setResultAdapter(new ResultAdapter());
		onResultLoaded(result);
	}

	/** The number of columns a row shows. */
	protected final int getShownColumnCount() {
		DataSet data = resultData == null ? null : resultData.getDataset();
		int columns = data == null ? 0 : data.getColumnCount();
		// With 5 columns, fixedColumns 3 shows 3, and fixedColumns 0 or 8 shows 5.
		return fixedColumns > 0 ? Math.min(fixedColumns, columns) : columns;
	}

	/**
	 * Fills a row layout with one cell per shown column: the titles, or the values at the cursor; a
	 * cell that the result's table builder holds shows as built.
	 */
	protected final void fillColumns(LinearLayout row, boolean titles) {
		if (row == null) {
			return;
		}
		// No resultData or a screen's own adapter gives 0, so the loop below never reads
		// resultData.
		int columns = listView.getAdapter() instanceof ResultAdapter ? getShownColumnCount() : 0;
		// Trims from the end: 5 cells with 3 columns removes index 3 twice, dropping the old
		// fourth and fifth cells.
		while (row.getChildCount() > columns) {
			row.removeViewAt(columns);
		}
		// DataSet columns count from 1, so cell c is child c-1.
		for (int c = 1; c <= columns; c++) {
			TextView cell;
			if (row.getChildCount() < c) {
				cell = new TextView(this);
				cell.setPadding(4, 8, 4, 8);
				// Zero width with weight 1 splits the row's width equally among the cells.
				row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			} else {
				cell = (TextView) row.getChildAt(c - 1);
			}
			DataSet data = resultData.getDataset();
			// The builder keeps its header rows first: titles read its row 0 and data row i reads
			// row i + HEADER_ROWS; a null from it falls back to the DataSet's name or value.
			String built = resultData.getTableBuilder().getValue(titles ? 0 : data.getIndex() + DataTableBuilder.HEADER_ROWS, c);
			cell.setText(built != null ? built : titles ? data.getColumnName(c) : data.getString(c));
		}
	}

	/** The rows of resultData. */
	final class ResultAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// Zero before any result, so the empty view shows until a reply arrives.
			return resultData == null ? 0 : resultData.getRowCount();
		}

		@Override
		public Object getItem(int position) {
			// Rows have no item objects; they are read through the DataSet cursor instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The row is drawn at its position; the cursor then goes back where the screen put it.
			int index = resultData.getDataset().getIndex();
			resultData.getDataset().setIndex(position);
			View row = getRowView(position, convertView, parent);
			// Restored so that drawing does not move a cursor other code set, such as a row tap's
			// setIndex.
			resultData.getDataset().setIndex(index);
			return row;
		}
	}

	/** Hands every answer to handleTradeMessage. */
	static final class ResponseHandler extends BaseCallback {
		private final TradeAbstractListActivity activity;

		ResponseHandler(TradeAbstractListActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			// Drops messages that carry no NetworkResponse and replies that arrive while the
			// activity is finishing, so a late reply never updates a closing screen.
			if (msg.obj instanceof NetworkResponse && !activity.isFinishing()) {
				activity.handleTradeMessage(msg);
			}
		}
	}
}
