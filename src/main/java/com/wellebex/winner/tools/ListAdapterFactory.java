/*
 * Wraps a reply's DataSet in a list adapter. Each row is rendered by moving the DataSet's shared
 * cursor to that position and reading every column.
 */
package com.wellebex.winner.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellebex.sdk.common.busi.packet.RecordSet;
import com.wellebex.sdk.data.model.table.impl.DataSet;

/**
 * Lists a query reply: one item per row, each showing the row's fields as "name: value" lines.
 */
public final class ListAdapterFactory {

	private ListAdapterFactory() {
	}

	public static BaseAdapter createAdapter(final Context context, RecordSet result) {
		final DataSet data = result.getDataset();
		return new BaseAdapter() {
			@Override
			public int getCount() {
				// A reply without a dataset gives an empty list, so getView is never asked for a
				// row of a null DataSet.
				return data == null ? 0 : data.getRowCount();
			}

			@Override
			public Object getItem(int position) {
				// Items are only their positions; the row data is read in getView alone.
				return position;
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
				// setIndex moves the one cursor the whole DataSet shares, so the columns below are
				// those of the row just selected. Columns are numbered from 1.
				data.setIndex(position);
				StringBuilder text = new StringBuilder();
				for (int i = 1; i <= data.getColumnCount(); i++) {
					text.append(i > 1 ? "\n" : "").append(data.getColumnName(i)).append(": ").append(data.getString(i));
				}
				view.setText(text);
				// setPadding takes raw pixels, not dp.
				view.setPadding(16, 12, 16, 12);
				return view;
			}
		};
	}
}
