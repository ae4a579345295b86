/*
 * Answers the H5 game's platform queries and forwards its page requests. `getBaseInfo` collects
 * the app id, game id, user id, token, a fixed version string, the language, the room id, the
 * WebView size and the room-owner flag into one map. `getWindowSafeArea` returns the listener's
 * edge insets and minimum scale. Both replies go through `callbackJs` with code 0, and each
 * missing static SDK object is logged and replaced by a default so a reply is still sent.
 * `closeGamePage` posts an event, and `openChargePage` forwards to the business callback without
 * replying.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import java.util.HashMap;

import tormero.GameEngine;
import events.CloseGamePageEvent;

/**
 * 客户端原生提供给H5游戏的 JSBridge.
 */
public class CFOpenApiJSInterface extends CFBaseJsInterface
{

    public CFOpenApiJSInterface(CFGWebView webView) {
        super(webView);
    }

    /** closeGamePage关闭游戏界面接口*/
    @JavascriptInterface
    public void closeGamePage() {
        CFL.info(TAG, "closeGamePage()");
        // Closing is left to whichever component handles the posted event.
        CFCoreUtils.send(new CloseGamePageEvent());
    }

    /** getBaseInfo获取基本信息*/
    @JavascriptInterface
    public void getBaseInfo(String invokeId) {
        CFL.info(TAG, String.format("getBaseInfo(),invokeId: %s", invokeId));
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("cid", CFGameSDKHelper.getAppId());

        GameEngine engine = CFGameSDK.gGameEngine;
        // Despite its name, this holds the game id, and it stays 0 when no engine is set.
        int status = 0;
        if (engine == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
        } else {
            status = engine.gameId;
        }
        dataMap.put("gid", status);

        dataMap.put("uid", CFGameSDKHelper.getUserId());
        dataMap.put("token", CFGameSDKHelper.getUserToken());
        dataMap.put("version", "1.6.1");
        CFGameSDK.PlatformInfo info = CFGameSDK.gPlatformInfo;
        // "en" is used when no platform info is registered.
        String language = "en";
        if (info == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gPlatformInfo is null!");
        } else {
            language = info.language;
        }
        dataMap.put("language", language);

        CFGameSDK.ICFBizCallback callback = CFGameSDK.gCFCallback;
        // "0" is sent both when there is no callback and when it returns an empty room id.
        String roomId = "0";
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFCallback is null!");
        } else {
            roomId = callback.onGetCurrentRoomId();
            if (CFFP.empty(roomId)) {
                roomId = "0";
            }
        }
        dataMap.put("rid", roomId);

        dataMap.put("window", getWindowSize());

        // The static field is read again, so this null check is independent of the earlier one.
        callback = CFGameSDK.gCFCallback;
        boolean isOwner = false;
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFCallback is null!");
        } else {
            isOwner = callback.onIsRoomOwner();
        }
        dataMap.put("room_owner", isOwner);

        //执行JS回调:
        callbackJs(invokeId, getResultJson(0, "success", dataMap));
    }

    private String getWindowSize() {
        // Produces "widthxheight" in pixels, for example "1080x1920". Before the WebView is laid
        // out, both values are 0, giving "0x0".
        return this.webView.getWidth() + "x" + this.webView.getHeight();
    }


    /**
     * getWindowSafeArea获取窗口安全区域
     * 获取显示区域四边的安全区域距离，以及游戏画面的最小缩放比例限制。
     */
    @JavascriptInterface
    public void getWindowSafeArea(String invokeId) {
        CFL.info(TAG, String.format("getWindowSafeArea(),invokeId: %s", invokeId));
        HashMap<String, Object> dataMap = new HashMap<>();
        CFGameSDK.CFRect rect = null;
        String defName = CFGameSDKHelper.LOG_TAG;

        CFGameSDK.ICFBizCallback callback = CFGameSDK.gCFCallback;
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFCallback is null!");
            // When there is no listener, or when it returns null, -1 is sent for each edge and 0
            // for `scale_min_limit`.
            rect = new CFGameSDK.CFRect(-1, -1, -1, -1, 0);
        } else {
            rect = callback.onWindowSafeArea();
        }
        if (rect == null) {
            rect = new CFGameSDK.CFRect(-1, -1, -1, -1, 0);
        }

        dataMap.put("top", rect.top);
        dataMap.put("left", rect.left);
        dataMap.put("right", rect.right);
        dataMap.put("bottom", rect.bottom);
        dataMap.put("scale_min_limit", rect.scaleMinLimit);

        //执行JS回调:
        callbackJs(invokeId, getResultJson(0, "success", dataMap));
    }

    /** openChargePage打开充值界面*/
    @JavascriptInterface
    public void openChargePage() {
        CFL.info(TAG, "openChargePage()");

        CFGameSDK.ICFBizCallback callback = CFGameSDK.gCFCallback;
        if (callback == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gCFCallback is null!");
        } else {
            // Nothing is sent back to JS, so the page gets no confirmation that the charge page
            // opened.
            callback.onOpenChargePage();
        }
    }
}
