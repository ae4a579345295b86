/*
 * A WebViewClient that logs each page start URL under the tag Info and leaves URL loading
 * decisions to the base class. onPageStarted does not call super, so the base handling for that
 * callback is skipped.
 */
package com.mitezo.ui.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;

public final class WebPageLogClient extends WebViewClient {
    public WebPageLogClient() {
        super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Log.i("Info", "BaseWebActivity onPageStarted=" + url);
    }
}
