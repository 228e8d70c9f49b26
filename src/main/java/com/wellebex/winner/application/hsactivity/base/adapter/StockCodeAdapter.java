/*
 * Shows the given items, one per row, in the platform's one-line dropdown layout; filtering comes
 * from ArrayAdapter's own filter over those items.
 */
package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Map;

/**
 * The stocks a code lookup found, for a code field's dropdown: one "code-name" item each, filtered
 * by the code typed (the items that start with it).
 */
public class StockCodeAdapter extends ArrayAdapter<String> {

	/** The stocks by code, and their items in the order found. */
	public StockCodeAdapter(Context context, Map<String, ?> stocks, String[] items) {
		super(context, android.R.layout.simple_dropdown_item_1line, items);
	}
}
