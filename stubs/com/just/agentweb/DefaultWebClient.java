// Stand-in for AgentWeb's DefaultWebClient: last client of the chain; keeps links to other apps closed when told to.
package com.just.agentweb;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends MiddlewareWebClientBase {
    /**
     * Only DISALLOW exists in this stub, while AgentWeb's enum also offers DERECT and ASK for
     * links to other apps.
     */
    public enum OpenOtherPageWays {
        DISALLOW
    }

    public OpenOtherPageWays ways;
    public int errorLayout = -1;
    public View errorView;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (super.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        if (ways != OpenOtherPageWays.DISALLOW) {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (RuntimeException ignored) {
            }
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && errorLayout != -1 && view.getParent() instanceof ViewGroup) {
            if (errorView == null) {
                errorView = View.inflate(view.getContext(), errorLayout, null);
                errorView.setOnClickListener(v -> view.reload());
                ((ViewGroup) view.getParent()).addView(errorView, new ViewGroup.LayoutParams(-1, -1));
            }
            errorView.setVisibility(View.VISIBLE);
        }
        super.onReceivedError(view, request, error);
    }
}
