/*
 * Passes the H5 game's two RTC stream requests, pulling another user's audio and pushing the local
 * user's, to the static `CFGameSDK.gCFRTCCallback`. Each method reads the listener into a local
 * and stores its boolean answer as "complete". It replies through `callbackJs` with code 0 and
 * "success" in every case. The JS side must therefore read "complete", not "code", to learn
 * whether the request took effect.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import java.util.HashMap;

public class CFGameRTCJSInterface extends CFBaseJsInterface
{

    public CFGameRTCJSInterface(CFGWebView webView) {
        super(webView);
    }

    @JavascriptInterface
    public void onCFGamePullOtherRTC(String uid, boolean isPull, String invokeId) {
        CFL.info(TAG, String.format("onCFGamePullOtherRTC(),invokeId: %s", invokeId));
        HashMap<String, Object> dataMap = new HashMap<>();
        boolean result;

        // Read once into a local so the null check and the call use the same listener.
        CFGameSDK.ICFRTCCallback callback = CFGameSDK.gCFRTCCallback;
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFRTCCallback is null!");
            // A missing listener is reported as not complete, whereas the lifecycle `preJoinGame`
            // defaults to ready.
            result = false;
        } else {
            result = callback.onCFGamePullOtherRTC(uid, isPull);
        }
        dataMap.put("complete", result);

        //执行JS回调:
        callbackJs(invokeId, getResultJson(0, "success", dataMap));
    }

    @JavascriptInterface
    public void onCFGamePushSelfRTC(boolean isPush, String invokeId) {
        CFL.info(TAG, String.format("onCFGamePushSelfRTC(),invokeId: %s", invokeId));
        HashMap<String, Object> dataMap = new HashMap<>();
        boolean result;

        CFGameSDK.ICFRTCCallback callback = CFGameSDK.gCFRTCCallback;
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFRTCCallback is null!");
            result = false;
        } else {
            result = callback.onCFGamePushSelfRTC(isPush);
        }
        dataMap.put("complete", result);

        //执行JS回调:
        callbackJs(invokeId, getResultJson(0, "success", dataMap));
    }

}
