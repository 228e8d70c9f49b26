/*
 * Keeps navigation inside the agreement page: every link URL is loaded into the same web view, and
 * returning true tells the WebView the load was handled here.
 */
package com.wellebex.winner.application.hsactivity.trade.szbjhg;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Links in an agreement page open in the same web view.
 */
final class AgreementWebViewClient extends WebViewClient {

    final AgreementSignEntrustView view;

    AgreementWebViewClient(AgreementSignEntrustView view) {
        this.view = view;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
