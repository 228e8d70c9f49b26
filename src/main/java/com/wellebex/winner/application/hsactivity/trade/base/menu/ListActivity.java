/*
 * Lists the children of the function_id extra in the trade menu named from the tradeType extra. A
 * tap passes the trade type and title on. A leaf opens through the navigator. A child with
 * children of its own reopens 1-21-63 with its own code as function_id. Unlike TradeMainActivity,
 * it has no general fallback: a type whose menu lacks the code shows an empty list.
 */
package com.wellebex.winner.application.hsactivity.trade.base.menu;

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
import com.wellebex.winner.util.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能列表 (1-21-63): the children of the function code in extra "function_id" in the trade menu
 * of extra "tradeType" (1 general, 3 margin, 4 option); a tapped child opens through the
 * navigator, a child with children of its own as another list.
 */
public class ListActivity extends TradeAbstractActivity implements AdapterView.OnItemClickListener {
	TradeFunctionConfig menuConfig;
	String typeName;
	int tradeType;
	List<TradeMenuItem> items;

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		menuConfig = AppContextHolder.getInstance().getTradeFunctionConfig();
		tradeType = getIntent().getIntExtra("tradeType", 1);
		// Type 3 maps to margin, 4 to option, and anything else to general. The same name is used
		// again in onItemClick.
		typeName = tradeType == 3 ? "margin" : tradeType == 4 ? "option" : "general";
		items = menuConfig.getMenuItems(typeName, getIntent().getStringExtra("function_id"));
		List<String> titles = new ArrayList<String>();
		for (TradeMenuItem item : items) {
			titles.add(item.title);
		}
		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles));
		listView.setOnItemClickListener(this);
		setContentView(listView);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// items and the titles were built in the same order, so the position matches.
		TradeMenuItem item = items.get(position);
		Intent intent = new Intent();
		// Passes the trade type on, so a nested list reads the same type's menu.
		intent.putExtra("tradeType", tradeType);
		intent.putExtra("title_name", item.title);
		// Whether the child has children is looked up in the same type's menu. An empty result
		// means the child is a leaf.
		if (menuConfig.getMenuItems(typeName, item.activityId).isEmpty()) {
			ActivityNavigator.openActivity(this, item.activityId, intent);
		} else {
			intent.putExtra("function_id", item.activityId);
			ActivityNavigator.openActivity(this, "1-21-63", intent);
		}
	}
}
