// Stand-in for AgentWeb: puts a WebView into the given parent, chains the clients and loads the URL.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    public final WebView webView;

    AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public AgentWeb ready() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public AgentWeb getJsInterfaceHolder() {
        return this;
    }

    @SuppressLint("JavascriptInterface")
    public AgentWeb addJavaObject(String name, Object object) {
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    public void clearWebCache() {
        webView.clearCache(true);
    }

    public AgentWeb getJsAccessEntrace() {
        return this;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i == 0 ? "" : ",").append('\'').append(params[i]).append('\'');
        }
        webView.evaluateJavascript(js.append(')').toString(), null);
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams params;
        android.webkit.WebViewClient webViewClient;
        android.webkit.WebChromeClient webChromeClient;
        MiddlewareWebClientBase middlewareClient;
        MiddlewareWebChromeBase middlewareChrome;
        final DefaultWebClient defaultClient = new DefaultWebClient();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        /**
         * The color and height are ignored, so no progress bar appears. AgentWeb itself draws a
         * loading indicator of that color and height above the page.
         */
        public Builder useDefaultIndicator(int color, int height) {
            return this;
        }

        public Builder setWebViewClient(android.webkit.WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public Builder setWebChromeClient(android.webkit.WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public Builder setSecurityType(SecurityType type) {
            return this;
        }

        public Builder setAgentWebUIController(Object controller) {
            return this;
        }

        /**
         * Only the layout is kept, and clickId is ignored. AgentWeb itself reloads the page when
         * the view with that id inside the error layout is clicked.
         */
        public Builder setMainFrameErrorView(int layoutRes, int clickId) {
            defaultClient.errorLayout = layoutRes;
            return this;
        }

        public Builder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            this.middlewareChrome = chrome;
            return this;
        }

        public Builder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            this.middlewareClient = client;
            return this;
        }

        public Builder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            defaultClient.ways = ways;
            return this;
        }

        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            parent.addView(webView, params);
            defaultClient.next = webViewClient;
            android.webkit.WebViewClient client = defaultClient;
            if (middlewareClient != null) {
                middlewareClient.next = client;
                client = middlewareClient;
            }
            webView.setWebViewClient(client);
            android.webkit.WebChromeClient chrome = webChromeClient;
            if (middlewareChrome != null) {
                middlewareChrome.next = chrome;
                chrome = middlewareChrome;
            }
            webView.setWebChromeClient(chrome);
            return new AgentWeb(webView);
        }
    }
}
