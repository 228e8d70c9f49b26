/*
 * Shows a service protocol in a web view inside the trade popup, with a confirm button run by a
 * countdown. The intent supplies the page as a web address or as raw HTML, the title, and the
 * protocol type. The confirm listener calls markProtocolPassed to write a per-type pass flag into
 * the current session's extras before it jumps on. The countdown listener enables confirmButton
 * through its package-visible field.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.wellebex.winner.application.base.AppContextHolder;
import com.wellebex.winner.application.hsactivity.base.activity.AbstractTradeActivity;
import com.wellebex.winner.application.hsactivity.widget.CountDownButton;
import com.wellebex.stockwinner.zxzq.R;

import java.util.Map;

/**
 * 服务协议弹窗
 */
public final class ProtocolPopupWindow extends TradePopupWindow {
	private String url;
	private WebView webView;
	Button confirmButton;

	public ProtocolPopupWindow(AbstractTradeActivity activity, Intent intent) {
		super(activity, intent);
	}

	// 按协议类型记下该协议已确认
	static void markProtocolPassed(ProtocolPopupWindow owner) {
		Map userInfo = AppContextHolder.getInstance().getTradeManager()
				.getCurrentSession().getExtras();
		// -1 marks a missing type; that and any value outside 0 to 3 leave the extras unchanged.
		int type = owner.getIntentSafe().getIntExtra("server_protocol_type", -1);

		if (type == 0) {
			userInfo.put("xinjinbao_server_protocol_pass", "1");
		} else if (type == 1) {
			// The key is made per title, so each titled protocol is tracked on its own; a missing
			// title appends "null" through string concatenation.
			userInfo.put("tiantianlicai_server_protocol_pass"
					+ owner.getIntentSafe().getStringExtra("activity_title_key"), "1");
		} else if (type == 2) {
			// Keys on fund code then title, so fund code F1 and title T add "F1T" after the fixed
			// prefix.
			userInfo.put("dianzihetong_server_protocol_pass"
					+ owner.getIntentSafe().getStringExtra("fund_code")
					+ owner.getIntentSafe().getStringExtra("activity_title_key"),
					"1");
		} else if (type == 3) {
			AppContextHolder.getInstance()
					.getTradeManager().getCurrentSession().getExtras()
					.put("xianjinbao_fund_quick_server_protocol_pass", "1");
		}
	}

	@Override
	protected final int getLayoutResId() {
		return R.layout.adequacy_inform_activity;
	}

	/**
	 * Runs from the superclass constructor, before this class's constructor body, so the fields
	 * set here must not be given initializers, which would overwrite them afterwards.
	 */
	@Override
	protected final void initViews() {
		// The base sets the title from getTitle and wires the back button before the web view is
		// set up.
		super.initViews();

		webView = (WebView) findView(R.id.help_contents);
		webView.setWebViewClient(new ProtocolWebViewClient(this));

		Intent intent = getIntentSafe();
		url = intent.getStringExtra("key_url");
		WebSettings webSettings = webView.getSettings();
		// Protocol pages get script and DOM storage; a wide viewport lets the page use its own
		// viewport width.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setUseWideViewPort(true);
		// Removes these three named script interfaces from the web view so page script cannot call
		// them.
		webView.removeJavascriptInterface("searchBoxJavaBridge_");
		webView.removeJavascriptInterface("accessibility");
		webView.removeJavascriptInterface("accessibilityTraversal");

		if (url != null) {
			// Only http and https prefixes are loaded as addresses; any other text is treated as
			// HTML markup.
			if (url.startsWith("http://") || url.startsWith("https://")) {
				webView.loadUrl(url);
			} else { // 本地html
				// HTML folds newlines into spaces, so each one becomes a line break; "a\nb" shows
				// on two lines.
				url = url.replace("\n", "<br/>");
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDefaultTextEncodingName("utf-8");
				webView.loadDataWithBaseURL(null, url, "text/html", "utf-8",
						null);

			}
		} else {
			// A missing address falls back to a fixed web address.
			url = "http://www.baidu.com";
			webView.loadUrl(url);
		}

		confirmButton = (Button) findView(R.id.confirm_btn);
		confirmButton.setOnClickListener(new ProtocolConfirmListener(this));

		// Freeze time is in seconds and defaults to 10.
		int freezeTime = 10;
		String config = AppContextHolder.getInstance().getConfig()
				.getValue("eligbility_protocol_company_and_freezetime");
		if (!TextUtils.isEmpty(config)) {
			try {
				// The config is read as pipe-separated parts whose second part is key=value, so
				// "X|t=15" gives 15 seconds; a config with no pipe keeps 10.
				String[] strTemp = config.split("\\|");
				if (strTemp.length > 1) {
					String[] strFreezeTime = strTemp[1].split("=");
					freezeTime = Integer.valueOf(strFreezeTime[1]);
				}
			} catch (Exception e) {
				// Any parse failure, such as a second part without "=" or with a non-number value,
				// goes back to 10 seconds.
				freezeTime = 10;
			}
		}

		// Seconds become milliseconds, so 15 gives 15000; the label holds a %s placeholder for the
		// countdown.
		new CountDownButton(confirmButton, freezeTime * 1000, new ProtocolCountdownListener(this),
				"我已阅读并确认（%sS）").start();
	}

	@Override
	protected final CharSequence getTitle() {
		Intent intent = getIntentSafe();
		String activityTitle = intent.getStringExtra("activity_title_key");
		// An intent title wins; otherwise the base title, which is empty.
		if (TextUtils.isEmpty(activityTitle)) {
			return super.getTitle();
		} else {
			return activityTitle;
		}
	}

}
