/*
 * Shows a stock's F10 page in a WebView. onWellebexCreate reads the StockItem from the "stock_key"
 * extra and the "f10_source_url_hk" config template, puts the stock code into the template and
 * loads it. If either one is missing, it returns before any layout is set, so webView stays null.
 * onKeyDown walks back through the page history before leaving the page. onResume sets the "F10"
 * title and hides the three title side views each time the page comes to the front.
 */
package com.wellebex.winner.application.hsactivity.trade;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.wellebex.stockwinner.zxzq.R;
import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.quote.base.activity.AbstractStockActivity;
import com.wellebex.winner.model.StockItem;
import com.wellebex.winner.util.AppUtil;

public class NetVoteMotionGuangDa extends AbstractStockActivity{

	WebView webView;
	private String sourceUrl;

	/**
	 * Empty and final, like onStockUpdated, so a stock change or refresh does not reload the page.
	 */
	@Override
	protected final void onStockChanged(StockItem stockItem) {

	}

	@Override
	protected final boolean shouldShowTabs() {
		return false;
	}

	@Override
	protected final void onStockUpdated(StockItem stockItem) {

	}

	@Override
	public void onWellebexCreate(Bundle savedInstanceState) {
		super.onWellebexCreate(savedInstanceState);

		StockItem item = (StockItem) getIntent().getExtras().get("stock_key");
		String fullStockUrl = AppContextHolder.getInstance().getConfig().getValue("f10_source_url_hk");

		if (!AppUtil.isEmpty(fullStockUrl) && item != null) {
			// replace swaps every "*****" in the template, so a template ending in "code=*****"
			// with code 00700 gives a URL ending in "code=00700".
			sourceUrl = fullStockUrl.replace("*****", item.getCode());
		} else
			return;

		// Only reached when a URL was built.
		setContentView(R.layout.stock_net_vote_guang_da_activity);
		webView = (WebView) findViewById(R.id.stock_net_vote_guang_da_webview);
		webView.getSettings().setBuiltInZoomControls(true);//显示放大缩小controler
		webView.getSettings().setUseWideViewPort(true);//可任意比例缩放
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);

		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(new NetVoteWebViewClient(this));

		// Removes any JavaScript object registered under this name before the page loads.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.requestFocus();
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.loadUrl(sourceUrl);
		webView.setWebViewClient(new NetVoteLoadWebViewClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history first and leaves the page only when there is
		// none, or no page was loaded.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
			webView.goBack(); // goBack()表示返回WebView的上一页面
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		setCustomeTitle("F10");
		titleLeftView.setVisibility(View.GONE);
		titleRightView.setVisibility(View.GONE);
		titleExtraView.setVisibility(View.GONE);
	}


}
