/*
 * Holds the NetVoteMotionGuangDa screen it was made for and overrides no callbacks, so every page
 * event gets WebViewClient's default handling.
 */
package com.wellebex.winner.application.hsactivity.trade;

import android.webkit.WebViewClient;

/**
 * The F10 page's first client: pages and the links tapped in them open inside the page's web view.
 */
final class NetVoteWebViewClient extends WebViewClient {
	final NetVoteMotionGuangDa activity;

	NetVoteWebViewClient(NetVoteMotionGuangDa activity) {
		this.activity = activity;
	}
}
