/*
 * Shows a single-level menu. Create lists the children of this screen's activity id, taken from
 * the trade function config for the current login's trade type. A tap passes the child's code and
 * title to openFunction. A code with children of its own opens as another TradeMainActivity, and a
 * leaf opens through ActivityNavigator. getMenuItems is the one place that chooses the menu type
 * and the general fallback, and both the listing and the branch-or-leaf choice use it.
 */
package com.wellebex.winner.application.hsactivity.trade.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.trade.base.abstractclass.TradeAbstractActivity;
import com.wellebex.winner.config.function.TradeFunctionConfig;
import com.wellebex.winner.data.trade.TradeMenuItem;
import com.wellebex.winner.model.TradeAccount;
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of the child function codes of the screen's code, as the trade menu in the settings
 * lists them for the current login's trade type (next_activity_id); a tap opens the child through
 * openFunction.
 */
public class TradeMainActivity extends TradeAbstractActivity implements AdapterView.OnItemClickListener {
	/**
	 * Filled in the same order as the adapter's titles, so a tapped position indexes the matching
	 * item.
	 */
	private final List<TradeMenuItem> menuItems = new ArrayList<TradeMenuItem>();

	/** The children of a code in the trade menu of the current login's trade type. */
	private static List<TradeMenuItem> getMenuItems(String code) {
		TradeFunctionConfig config = AppContextHolder.getInstance().getTradeFunctionConfig();
		// With no login the type stays general. Trade type 3 maps to margin, 4 to option, and any
		// other value to general.
		String type = "general";
		TradeAccount account = AppContextHolder.getInstance().getTradeManager().getCurrentAccount();
		if (account != null && account.getSession().getTradeType() == 3) {
			type = "margin";
		} else if (account != null && account.getSession().getTradeType() == 4) {
			type = "option";
		}
		List<TradeMenuItem> items = config.getMenuItems(type, code);
		// An empty list for the login's type falls back to general. For example, a margin login on
		// a code with no margin entries gets its general children.
		return items.isEmpty() ? config.getMenuItems("general", code) : items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TradeMenuItem item = menuItems.get(position);
		openFunction(item.activityId, item.title);
	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		ListView listView = new ListView(this);
		List<String> titles = new ArrayList<String>();
		// Lists the children of this screen's own code.
		for (TradeMenuItem item : getMenuItems(getActivityId())) {
			menuItems.add(item);
			titles.add(item.title);
		}
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener(this);
		setContentView(listView);
	}

	/**
	 * Opens the child function code under its title: a code with children of its own as a menu of
	 * its own, any other code through the navigator.
	 */
	protected void openFunction(String code, String title) {
		// Uses the same getMenuItems as the listing, so the general fallback also decides whether
		// a code has children.
		if (!getMenuItems(code).isEmpty()) {
			// Opens a new TradeMainActivity directly, not through the navigator, carrying the
			// child's code and title.
			startActivity(new Intent(this, TradeMainActivity.class).putExtra(EXTRA_ACTIVITY_ID, code).putExtra(EXTRA_TITLE, title));
		} else {
			ActivityNavigator.openActivity(this, code, new Intent().putExtra(EXTRA_TITLE, title));
		}
	}
}
