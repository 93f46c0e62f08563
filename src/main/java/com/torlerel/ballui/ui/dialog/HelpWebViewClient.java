/*
 * Keeps link navigation inside the help WebView: each requested URL is loaded into the same view,
 * and true is returned so the system does not handle it.
 */
package com.torlerel.ballui.ui.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class HelpWebViewClient extends WebViewClient {
    final HelpPage page;

    HelpWebViewClient(HelpPage page) {
        super();
        this.page = page;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
