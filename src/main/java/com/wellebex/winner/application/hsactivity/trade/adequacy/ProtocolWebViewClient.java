package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProtocolWebViewClient extends WebViewClient {
	final ProtocolPopupWindow owner;

	ProtocolWebViewClient(ProtocolPopupWindow protocolPopupWindow) {
		super();
		owner = protocolPopupWindow;
	}

	public final void onPageFinished(WebView paramWebView, String paramString) {
	}

	/**
	 * Returning true for every URL keeps any page navigation from happening inside this WebView.
	 */
	public final boolean shouldOverrideUrlLoading(WebView paramWebView,
			String paramString) {
		if (paramString.startsWith("android://")) {
		}
		return true;
	}
}
