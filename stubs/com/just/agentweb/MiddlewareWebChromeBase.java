// Stand-in for AgentWeb's MiddlewareWebChromeBase: a chrome client that hands each call on to the next client.
package com.just.agentweb;

import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    public android.webkit.WebChromeClient next;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        }
    }
}
