/*
 * onCreate builds the title bar before calling the base onCreate, because the base runs
 * onWellebexCreate and sets the title, and both land in this class's layout. setContentView is
 * routed so the subclass's content sits below the bar. The stock extra is read last and handed to
 * onStockChanged once.
 */
package com.wellebex.winner.application.hsactivity.quote.base.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.model.StockItem;

/**
 * A screen about one stock (intent extra "stock_key") under a title bar: back (titleLeftView),
 * the title, the stock's code (titleExtraView, where shouldShowTabs) and refresh
 * (titleRightView, which hands the stock to onStockUpdated).
 */
public abstract class AbstractStockActivity extends AbstractTradeActivity implements View.OnClickListener {
	/** Intent extra holding the stock. */
	public static final String EXTRA_STOCK = "stock_key";

	protected View titleExtraView;
	protected View titleLeftView;
	protected View titleRightView;
	private LinearLayout rootLayout;
	private TextView titleText;
	private StockItem stock;

	@Override
	public void onClick(View v) {
		if (v == titleLeftView) {
			finish();
		} else if (v == titleRightView && stock != null) {
			// Refresh passes the same stock object the screen was opened with.
			onStockUpdated(stock);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Built before super.onCreate, because the overridden setContentView and setCustomeTitle
		// need rootLayout and titleText to exist.
		rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout titleBar = new LinearLayout(this);
		titleBar.setBackgroundColor(0xFF1E5AA8);
		titleLeftView = titleButton("返回");
		titleBar.addView(titleLeftView);
		titleText = new TextView(this);
		titleText.setTextColor(0xFFFFFFFF);
		titleText.setTextSize(18);
		titleBar.addView(titleText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		TextView codeText = new TextView(this);
		codeText.setTextColor(0xFFFFFFFF);
		titleExtraView = codeText;
		titleBar.addView(titleExtraView);
		titleRightView = titleButton("刷新");
		titleBar.addView(titleRightView);
		rootLayout.addView(titleBar);
		// super bypasses the override here, which would otherwise add rootLayout to itself.
		super.setContentView(rootLayout);
		super.onCreate(savedInstanceState);
		// Applied after super.onCreate, once onWellebexCreate has run.
		titleExtraView.setVisibility(shouldShowTabs() ? View.VISIBLE : View.GONE);
		Object extra = getIntent().getSerializableExtra(EXTRA_STOCK);
		// Any other extra, or none, leaves stock null, so refresh does nothing and onStockChanged
		// is never called.
		if (extra instanceof StockItem) {
			stock = (StockItem) extra;
			codeText.setText(stock.getCode());
			onStockChanged(stock);
		}
	}

	/** The screen now stands for the stock. */
	protected abstract void onStockChanged(StockItem stockItem);

	/** The stock's data is to be fetched anew. */
	protected abstract void onStockUpdated(StockItem stockItem);

	@Override
	public void setContentView(int layoutResID) {
		// Inflated with rootLayout as parent only for its layout params; the View overload does
		// the attaching.
		setContentView(getLayoutInflater().inflate(layoutResID, rootLayout, false));
	}

	@Override
	public void setContentView(View view) {
		// Child 0 is the title bar and everything after it is replaced, so a second call swaps the
		// content.
		while (rootLayout.getChildCount() > 1) {
			rootLayout.removeViewAt(1);
		}
		// Height 0 with weight 1 fills the height below the bar.
		rootLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
	}

	@Override
	public void setCustomeTitle(CharSequence title) {
		super.setCustomeTitle(title);
		titleText.setText(title);
	}

	/** Whether the title bar shows the stock's code. */
	protected abstract boolean shouldShowTabs();

	private Button titleButton(String text) {
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(this);
		return button;
	}
}
