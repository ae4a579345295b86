/*
 * Forwards the H5 game's lifecycle notifications to the static `CFGameSDK.gCFGameLifecycle`
 * listener. Each bridge method logs its call, reads the listener once, and warns without acting if
 * none is registered. `getGameloadProgress` truncates the progress, signals load completion at
 * 100, and posts a progress event on every call. `preJoinGame` is the only method that replies to
 * JS, sending an `is_ready` flag through `callbackJs`. `reportGameSeats` only logs its data.
 */
package com.misalia.gamelibrary.jsinterface;

import android.webkit.JavascriptInterface;

import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import java.util.HashMap;

import events.GameLoadProgressEvent;

/**
 * 客户端原生提供给H5游戏的 JSBridge
 * 生命周期
 *
 */
public class CFGameLifeJSInterface extends CFBaseJsInterface
{

    public CFGameLifeJSInterface(CFGWebView webView) {
        super(webView);
    }

    /** cancelPrepare取消预请求游戏接口*/
    @JavascriptInterface
    public void cancelPrepare(String uid) {
        CFL.info(TAG, "cancelPrepare(),userId:" + uid);
        // The static field is copied to a local so the null check and the call see the same object
        // even if another thread reassigns it; each method below does the same.
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onCancelPrepare(uid);
        }
    }

    /** gameLoadFail游戏加载失败时调用*/
    @JavascriptInterface
    public void gameLoadFail() {
        CFL.error(TAG, "gameLoadFail()!");
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onGameLoadFail();
        }
    }

    /** gameOver游戏正常结束时调用*/
    @JavascriptInterface
    public void gameOver() {
        CFL.info(TAG, "gameOver()");
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onGameOver();
        }
    }

    /** gamePrepare游戏预请求时调用*/
    @JavascriptInterface
    public void gamePrepare(String uid) {
        CFL.info(TAG, "gamePrepare(),userId:" + uid);
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onGamePrepare(uid);
        }
    }

    /** gameTerminated游戏终止时调用*/
    @JavascriptInterface
    public void gameTerminated(String gameReason) {
        CFL.info(TAG, "gameTerminated(),userId:" + gameReason);
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onGameTerminated(gameReason);
        }
    }

    /** getGameloadProgress游戏加载进度.
     * 进度为100时通知加载完成*/
    @JavascriptInterface
    public void getGameloadProgress(float progress) {
        CFL.debug(TAG, String.format("getGameloadProgress(),progress: %f", progress));
        // The cast truncates toward zero, so 99.9 becomes 99 and does not finish, while 100.5
        // becomes 100 and does. Every report that lands on 100 calls `onGameDidFinishLoad` again.
        int _progress = (int) progress;
        if (_progress == 100) {
            CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
            if (callback == null) {
                CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
            } else {
                callback.onGameDidFinishLoad();
            }
        }
        //发出加载进度事件
        CFCoreUtils.send(new GameLoadProgressEvent(_progress));
    }

    /** joinGame游戏加入成功时调用*/
    @JavascriptInterface
    public void joinGame(String uid) {
        CFL.info(TAG, "joinGame(),userId:" + uid);
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onJoinGame(uid);
        }
    }

    /** preJoinGame游戏预请求时调用.
     * is_ready:布尔类型，true为可立即加入游戏，false同理*/
    @JavascriptInterface
    public void preJoinGame(String uid, int groupID, String invokeId) {
        boolean result = false;
        CFL.info(TAG, "preJoinGame(),userId:" + uid);
        HashMap<String, Object> dataMap = new HashMap<>();
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
            // With no listener registered, the game is told it may join immediately.
            result = true;
        } else {
            result = callback.onPreJoinGame(uid, groupID);
        }
        dataMap.put("is_ready", result);

        //执行JS回调:
        callbackJs(invokeId, getResultJson(0, "success", dataMap));
    }

    /** quitGame游戏退出时调用*/
    @JavascriptInterface
    public void quitGame(String uid) {
        CFL.info(TAG, "quitGame(),userId:" + uid);
        CFGameSDK.ICFGameLifecycle callback = CFGameSDK.gCFGameLifecycle;
        if (callback == null) {
            CFL.warn(CFGameSDKHelper.LOG_TAG, "gCFGameLifecycle is null!");
        } else {
            callback.onQuitGame(uid);
        }
    }

    /** reportGameSeats上报麦位信息，仅记录日志*/
    @JavascriptInterface
    public void reportGameSeats(String seats) {
        // The seats string is neither parsed nor forwarded.
        CFL.info(TAG, "reportGameSeats(),data:" + seats);
    }

}
