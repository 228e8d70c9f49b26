package com.wellebex.winner.application.hsactivity.hsmain;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zxzq.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher: a tab bar over one frame. Each tab's root view is made when the tab is first
 * shown and kept afterwards.
 */
public class HsMainActivity extends Activity {

	public static final String TAB_QUOTE = "quote";
	public static final String TAB_MYSTOCK = "mystock";
	public static final String TAB_TRADE = "trade";

	private final Map<String, Integer> tabTitles = new LinkedHashMap<String, Integer>();
	private final Map<String, View> tabViews = new LinkedHashMap<String, View>();
	private final Map<String, Button> tabButtons = new LinkedHashMap<String, Button>();
	private FrameLayout content;
	private String currentTab;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hs_main_activity);
		content = (FrameLayout) findViewById(R.id.main_fl);
		tabTitles.put(TAB_QUOTE, R.string.tab_quote);
		tabTitles.put(TAB_MYSTOCK, R.string.tab_mystock);
		tabTitles.put(TAB_TRADE, R.string.tab_trade);
		LinearLayout tabs = (LinearLayout) findViewById(R.id.hs_main_tabs);
		for (final String key : tabTitles.keySet()) {
			Button button = new Button(this);
			button.setText(tabTitles.get(key));
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switchTab(key);
				}
			});
			tabs.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			tabButtons.put(key, button);
		}
		switchTab(TAB_QUOTE);
	}

	/** Shows the tab under the given key; an unknown key changes nothing. */
	public void switchTab(String key) {
		if (!tabTitles.containsKey(key) || key.equals(currentTab)) {
			return;
		}
		View view = tabViews.get(key);
		if (view == null) {
			view = createTabView(key);
			tabViews.put(key, view);
		}
		content.removeAllViews();
		content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (Map.Entry<String, Button> tab : tabButtons.entrySet()) {
			boolean selected = tab.getKey().equals(key);
			tab.getValue().setSelected(selected);
			tab.getValue().setBackgroundColor(getResources().getColor(selected ? R.color.tab_selected : R.color.tab_normal));
			tab.getValue().setTextColor(getResources().getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal));
		}
		currentTab = key;
	}

	public String getCurrentTab() {
		return currentTab;
	}

	private View createTabView(String key) {
		return new FrameLayout(this);
	}
}
