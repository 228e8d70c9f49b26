/*
 * Ties a web view's page loads to the progress dialog of the NetVoteMotionGuangDa screen it was
 * made for: a page that starts shows the dialog and a page that finishes dismisses it.
 */
package com.wellebex.winner.application.hsactivity.trade;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The F10 page's client once loading starts: shows the progress while a page loads.
 */
final class NetVoteLoadWebViewClient extends WebViewClient {
	/**
	 * The screen whose dialog is shown and dismissed, held for the client's whole lifetime.
	 */
	final NetVoteMotionGuangDa activity;

	NetVoteLoadWebViewClient(NetVoteMotionGuangDa activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.showProgressDialog();
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.dismissProgressDialog();
	}
}
