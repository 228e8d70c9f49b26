/*
 * Web view client for the protocol popup. Returning true from shouldOverrideUrlLoading keeps the
 * web view from following links the page starts, so the protocol stays on screen.
 */
package com.wellebex.winner.application.hsactivity.trade.adequacy;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ProtocolWebViewClient extends WebViewClient {
	final ProtocolPopupWindow owner;

	ProtocolWebViewClient(ProtocolPopupWindow protocolPopupWindow) {
		super();
		owner = protocolPopupWindow;
	}

	public final void onPageFinished(WebView view, String url) {
	}

	public final boolean shouldOverrideUrlLoading(WebView view,
			String url) {
		if (url.startsWith("android://")) {
		}
		return true;
	}
}
