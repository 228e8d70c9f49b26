/*
 * Renders each result row as a single TextView with one line per shown column, in the form
 * "name：value". It hides the separate title list, since the column names already appear inside
 * each row.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.wellebex.sdk.data.model.table.impl.DataSet;
import com.wellebex.stockwinner.zxzq.R;

/**
 * A table page for money and share figures: each row shows one line per column, title and value.
 */
public class WinnerTradeMoneyPage extends WinnerTradeTablePage {

	@Override
	protected View getRowView(int position, View convertView, ViewGroup parent) {
		TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(this);
		row.setPadding(12, 8, 12, 8);
		DataSet data = resultData.getDataset();
		StringBuilder text = new StringBuilder();
		// Columns are numbered from 1 to getShownColumnCount and read at the dataset's current
		// row. For example, with two columns the text is "A：1\nB：2".
		for (int c = 1; c <= getShownColumnCount(); c++) {
			text.append(c > 1 ? "\n" : "").append(data.getColumnName(c)).append("：").append(data.getString(c));
		}
		row.setText(text);
		return row;
	}

	@Override
	protected void setResultAdapter(ListAdapter adapter) {
		super.setResultAdapter(adapter);
		// Hidden after the base sets the adapter, because each row already carries its own titles.
		findViewById(R.id.trade_titlelist).setVisibility(View.GONE);
	}
}
