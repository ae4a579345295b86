/*
 * WebViewClient used by BrowserActivity that logs each page-start URL at info level under the tag
 * "Info".
 */
package com.mitezo.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class PageLogWebClient extends WebViewClient {
    public PageLogWebClient() {
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted=" + url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // The base class decides unchanged, so navigation behaves as in AgentWeb's WebViewClient.
        return super.shouldOverrideUrlLoading(view, request);
    }
}
