/*
 * Shows a query answer as a list with one TextView per dataset row, built by the inner RowAdapter,
 * which reads the data field on each call. setData swaps in a new answer and notifies the adapter
 * to redraw. onMeasure lets the list grow to its full height when its parent gives no height.
 */
package com.wellebex.winner.application.hsactivity.trade.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wellebex.protocol.common.packet.trade.base.ActionResult;
import com.wellebex.sdk.data.model.table.impl.DataSet;

/**
 * A list of the rows of a query answer; each row shows its columns as "title：value".
 */
public class TradeQueryListView extends ListView {
	/**
	 * Null until setData runs; RowAdapter treats null, or an answer without a dataset, as no rows.
	 */
	private ActionResult data;

	public TradeQueryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Empties the list and readies it for answers. */
	public void init() {
		data = null;
		setAdapter(new RowAdapter());
	}

	/** Shows the rows of an answer. */
	public void setData(ActionResult result) {
		data = result;
		// Makes an adapter if init was never called, so setData works on its own.
		if (getAdapter() == null) {
			setAdapter(new RowAdapter());
		}
		((BaseAdapter) getAdapter()).notifyDataSetChanged();
	}

	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		setOnItemClickListener(listener);
	}

	/** In a scroll view (no height given) the list is as tall as all its rows. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits, so
		// AT_MOST with it lets the list measure every row rather than one screen.
		super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED ? heightMeasureSpec
				: MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	private final class RowAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return data == null || data.getDataset() == null ? 0 : data.getRowCount();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled TextView when one is given.
			TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
			row.setPadding(12, 8, 12, 8);
			DataSet rows = data.getDataset();
			// Moves the dataset cursor to this row so the getString calls below read it; columns
			// are numbered from 1.
			rows.setIndex(position);
			StringBuilder text = new StringBuilder();
			for (int c = 1; c <= rows.getColumnCount(); c++) {
				// Two columns, A and B, give "A：1  B：2".
				text.append(c > 1 ? "  " : "").append(rows.getColumnName(c)).append("：").append(rows.getString(c));
			}
			row.setText(text);
			return row;
		}
	}
}
