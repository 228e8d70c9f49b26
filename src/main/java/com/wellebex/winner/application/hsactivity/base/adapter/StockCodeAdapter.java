package com.wellebex.winner.application.hsactivity.base.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Map;

/**
 * The dropdown of a code field: the "code-name" entries of the securities a lookup found (given
 * also by code), which the typed text filters.
 */
public class StockCodeAdapter extends ArrayAdapter<String> {

	public StockCodeAdapter(Context context, Map<String, ?> stocks, String[] items) {
		super(context, android.R.layout.simple_dropdown_item_1line, items);
	}
}
