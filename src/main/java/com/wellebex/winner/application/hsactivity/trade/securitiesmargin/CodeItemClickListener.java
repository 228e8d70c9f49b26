/*
 * Maps a choice in the code dropdown back to its row in the activity's lookup result and hands
 * that row to onStockQueryResult.
 */
package com.wellebex.winner.application.hsactivity.trade.securitiesmargin;

import android.view.View;
import android.widget.AdapterView;

/** A stock chosen in the code's dropdown ("code-name") is the row of the lookup with that code. */
final class CodeItemClickListener implements AdapterView.OnItemClickListener {
	final DanBWDActivity activity;

	CodeItemClickListener(DanBWDActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The code is the text before the first hyphen, so "123456-ABC" gives "123456"; text with
		// no hyphen is used whole.
		String code = String.valueOf(parent.getItemAtPosition(position)).split("-")[0];
		// A null result or no matching row leaves the form unchanged; on a match the cursor is
		// left on that row when it is handed over.
		for (int i = 0; activity.queryResult != null && i < activity.queryResult.getRowCount(); i++) {
			activity.queryResult.setIndex(i);
			if (code.equals(activity.queryResult.getStockCode())) {
				DanBWDActivity.onStockQueryResult(activity, activity.queryResult);
				return;
			}
		}
	}
}
