/*
 * onCreate builds one button per entry of tabTitles and shows the quote tab. switchTab creates a
 * tab's BaseView on first use and caches it in tabViews. It then pauses the old view, puts the new
 * content alone in the frame, restyles the buttons and resumes the new view. The resumed flag
 * mirrors the activity's own onResume and onPause, so a tab view is resumed only while the screen
 * is.
 */
package com.wellebex.winner.application.hsactivity.hsmain;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.BaseView;
import com.wellebex.winner.application.base.viewImpl.MyStockView.MyStockView;
import com.wellebex.winner.application.base.viewImpl.QuoteView.QuoteFunctionGuideView;
import com.wellebex.winner.application.base.viewImpl.TradeView.NewTradeHomeView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher: a tab bar over one frame. Each tab's view is made when the tab is first shown and
 * kept afterwards; the view shown is resumed and paused with the screen.
 */
public class HsMainActivity extends Activity {

	public static final String TAB_QUOTE = "quote";
	public static final String TAB_MYSTOCK = "mystock";
	public static final String TAB_TRADE = "trade";

	/**
	 * Insertion order sets the button order; these keys are also the only ones switchTab accepts.
	 */
	private final Map<String, Integer> tabTitles = new LinkedHashMap<String, Integer>();
	/**
	 * A view stays here once made, so a tab keeps its state when left.
	 */
	private final Map<String, BaseView> tabViews = new LinkedHashMap<String, BaseView>();
	private final Map<String, Button> tabButtons = new LinkedHashMap<String, Button>();
	private FrameLayout content;
	private String currentTab;
	private boolean resumed;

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
			// The value is a string resource id, so this calls the resource overload of setText.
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
		// resumed is still false here, so the quote view is first resumed by onResume.
		switchTab(TAB_QUOTE);
	}

	/** Shows the tab under the given key; an unknown key changes nothing. */
	public void switchTab(String key) {
		// Tapping the tab already shown does nothing, so its view is not paused and resumed again.
		if (!tabTitles.containsKey(key) || key.equals(currentTab)) {
			return;
		}
		BaseView view = tabViews.get(key);
		if (view == null) {
			view = createTabView(key);
			tabViews.put(key, view);
		}
		if (resumed && currentTab != null) {
			// The old view is paused before its content leaves the frame.
			tabViews.get(currentTab).onPause();
		}
		content.removeAllViews();
		content.addView(view.getContentView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (Map.Entry<String, Button> tab : tabButtons.entrySet()) {
			boolean selected = tab.getKey().equals(key);
			tab.getValue().setSelected(selected);
			tab.getValue().setBackgroundColor(getResources().getColor(selected ? R.color.tab_selected : R.color.tab_normal));
			tab.getValue().setTextColor(getResources().getColor(selected ? R.color.tab_text_selected : R.color.tab_text_normal));
		}
		currentTab = key;
		if (resumed) {
			// Example: tapping the trade tab while resumed creates NewTradeHomeView, pauses the
			// quote view, shows the trade content and resumes it.
			view.onResume();
		}
	}

	public String getCurrentTab() {
		return currentTab;
	}

	private BaseView createTabView(String key) {
		Bundle bundle = new Bundle();
		// These two tabs get an empty Bundle; any other key falls through to the quote view.
		if (TAB_MYSTOCK.equals(key)) {
			return new MyStockView(this, key, bundle);
		}
		if (TAB_TRADE.equals(key)) {
			return new NewTradeHomeView(this, key, bundle);
		}
		// no extras: the quote tab keeps the page last shown
		return new QuoteFunctionGuideView(this, key, null);
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
		// currentTab is set in onCreate, so a view exists here.
		tabViews.get(currentTab).onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		tabViews.get(currentTab).onResume();
	}
}
