/*
 * WebChromeClient given to BrowserActivity's AgentWeb; it passes progress and title callbacks
 * unchanged to the AgentWeb base class and adds no behaviour.
 */
package com.mitezo.ui.activity;

import android.webkit.WebView;

import com.just.agentweb.WebChromeClient;

public final class ProgressWebChromeClient extends WebChromeClient {
    public ProgressWebChromeClient() {
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
