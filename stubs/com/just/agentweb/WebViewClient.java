// Stand-in for AgentWeb's WebViewClient: the page client type the app's clients extend.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
