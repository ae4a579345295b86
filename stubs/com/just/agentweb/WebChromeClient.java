// Stand-in for AgentWeb's WebChromeClient: the chrome client type the app's clients extend.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
