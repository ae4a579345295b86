/*
 * A WebChromeClient whose progress and title callbacks only pass through to the base class,
 * leaving AgentWeb's default handling unchanged.
 */
package com.mitezo.ui.activity;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class WebChromeLogClient extends WebChromeClient {
    public WebChromeLogClient() {
        super();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
