/*
 * Holds the option strings of a row menu, one simple_list_item_1 line each. addOption appends an
 * option at the end.
 */
package com.wellebex.winner.application.hsactivity.trade.base.items;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The options a list row offers.
 */
public class OptionAdapter extends ArrayAdapter<String> {
	public OptionAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	public void addOption(String option) {
		add(option);
	}
}
