/*
 * Shows a date-range table with group headings. Create opens the date input, and sendQuery passes
 * the text of the start and end date fields to the business' loadHistroy. Each row is a vertical
 * LinearLayout holding a heading and the column cells. The heading shows only when the row's group
 * value differs from the row above, so neighbouring rows with the same value share one heading.
 */
package com.wellebex.winner.application.hsactivity.trade.base.abstractclass;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.trade.base.query.HistoryQueryable;

/**
 * A table page whose business queries a date range (a HistoryQueryable): the last month up to
 * today at first; its rows stand under a heading for each value of the business' group column.
 */
public class WinnerTradeHistroyPage extends WinnerTradeTablePage {

	@Override
	protected View getRowView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled LinearLayout. Any other view, or none, gets a new row.
		LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : new LinearLayout(this);
		row.setOrientation(LinearLayout.VERTICAL);
		TextView heading;
		LinearLayout cells;
		// A new row builds its heading and cells. A reused row already has them at children 0 and
		// 1.
		if (row.getChildCount() == 0) {
			heading = new TextView(this);
			heading.setBackgroundColor(0xFFDDE3EA);
			row.addView(heading);
			cells = new LinearLayout(this);
			row.addView(cells);
		} else {
			heading = (TextView) row.getChildAt(0);
			cells = (LinearLayout) row.getChildAt(1);
		}
		String group = ((HistoryQueryable) business).getGroup();
		String value = resultData.getString(group);
		String previous = null;
		// Peeks at the row above, then puts the cursor back on this position, because fillColumns
		// reads the row under the cursor. For example, with rows A, A, B: row 0 shows A, row 1
		// hides its heading, and row 2 shows B.
		if (position > 0) {
			resultData.setIndex(position - 1);
			previous = resultData.getString(group);
			resultData.setIndex(position);
		}
		heading.setText(value);
		// A null group value always hides the heading.
		heading.setVisibility(value != null && !value.equals(previous) ? View.VISIBLE : View.GONE);
		fillColumns(cells, false);
		return row;
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);
		showDateInput();
	}

	@Override
	protected boolean sendQuery() {
		// A business that is not a HistoryQueryable sends nothing and gets false.
		return business instanceof HistoryQueryable && sendQuery(((HistoryQueryable) business)
				.loadHistroy(startDateEditText.getText().toString(), endDateEditText.getText().toString()));
	}
}
