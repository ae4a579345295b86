/*
 * Internal accessors and token handling over CFGameSDK's static state. The getters fall back to 0
 * or an empty string when platform or user info is missing, so request builders never receive null
 * from them. setUserToken stores a new token, schedules its refresh on CFGameSDK's handler,
 * requests the SDK config with it and notifies the login callback. handleLoginFail clears the
 * token so that the next success counts as a fresh login.
 */
package com.misalia.gamelibrary;

import static com.misalia.gamelibrary.CFGameSDK.TAG;
import static com.misalia.gamelibrary.CFGameSDK.gCFLoginCallback;
import static com.misalia.gamelibrary.CFGameSDK.gGameEngine;
import static com.misalia.gamelibrary.CFGameSDK.gPlatformInfo;
import static com.misalia.gamelibrary.CFGameSDK.gUserInfo;
import static com.misalia.gamelibrary.CFGameSDK.mHandler;

import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.RequestBody;

import tormero.ApiService;
import tormero.GameEngine;
import tormero.SdkConfigCallback;

import strings.JsStringBuilder;

public final class CFGameSDKHelper {
    public static final String LOG_TAG = com.misalia.eventbus.a_2.a("CFGame_", "CFGameSDKInternal");

    /**
     * Returns 0 before initSDK or after releaseSDK.
     */
    public static int getAppId() {
        if (null == gPlatformInfo) {
            CFL.error(LOG_TAG, "gPlatformInfo is null!");
            return 0;
        }
        return gPlatformInfo.appId;
    }

    /**
     * Clears the token even when no login callback is set; a set callback always receives "network
     * err!" whatever the code.
     */
    public static void handleLoginFail(int code) {
        if (null == gUserInfo) {
            CFL.error(LOG_TAG, "gUserInfo is null!");
        } else {
            gUserInfo.token = "";
        }
        if (gCFLoginCallback != null) {
            gCFLoginCallback.onLoginFail(code, "network err!");
        }
    }

    /**
     * expired_time is the token lifetime in seconds. An empty token clears the stored one and
     * returns without scheduling, a config request or callbacks.
     */
    public static void setUserToken(String token, long expired_time) {
        if (null == gUserInfo) {
            CFL.error(LOG_TAG, "gUserInfo is null!");
            return;
        }
        if (CFFP.empty(token)) {
            CFL.error(LOG_TAG, "set user token is null!");
            gUserInfo.token = "";
            return;
        }

        String oldToken = gUserInfo.token;
        CFL.info(TAG, "set user token, expire_time: " + expired_time);
        // Stored before the steps below because getUserToken reads it for the config request. A
        // refresh is scheduled only if none is pending: expired_time 7200 gives (7200 - 60) * 1000
        // = 7,140,000 ms, and 60 or less gives a delay of zero or below, which Handler runs at
        // once.
        gUserInfo.token = token;

        // Start refresh token Handler
        if (mHandler != null && !mHandler.hasMessages(1)) {
            // Note refresh time is calculated exactly: expire token time - 60 seconds
            mHandler.sendEmptyMessageDelayed(1, (expired_time - 60) * 1000);
        }

        // get sdk config
        if (gGameEngine != null) {
            CFL.info(GameEngine.TAG, "req sdk config.");
            if (gGameEngine.service == null) {
                CFL.error(GameEngine.TAG, "mService is null!");
            } else {
                CFGetConfig.GetConfigReq req = new CFGetConfig.GetConfigReq();
                req.c_id = getAppId();
                req.c_uid = getUserId();
                req.token = getUserToken();
                String apiTag = ApiService.TAG;
                StringBuilder builder = JsStringBuilder.newBuilder("reqSDKConfig: ");
                Gson gson = ApiService.gson;
                CFL.debug(apiTag, builder.append(gson.toJson(req)).toString());
                Request request = new Request.Builder().url(ApiService.baseUrl + "/get_channel_ext")
                        .post(RequestBody.create(ApiService.JSON_MEDIA_TYPE, gson.toJson(req))).build();
                ApiService.httpClient.newCall(request).enqueue(new SdkConfigCallback());
            }
        }

        if (gCFLoginCallback != null) {
            gCFLoginCallback.onRefreshToken(token);
        }

        // oldToken is empty only for the first token after setUserInfo or handleLoginFail, so
        // login success is reported just then, while onRefreshToken above fires on every call.
        if (gCFLoginCallback != null && CFFP.empty(oldToken)) {
            // call success callback
            gCFLoginCallback.onLoginSuccess();
        }
    }

    /**
     * Returns an empty string instead of null when no user is set.
     */
    public static String getUserId() {
        if (null == gUserInfo) {
            CFL.error(LOG_TAG, "gUserInfo is null!");
            return "";
        }
        return gUserInfo.userId;
    }

    public static String getUserToken() {
        if (null == gUserInfo) {
            CFL.error(LOG_TAG, "gUserInfo is null!");
            return "";
        }
        return gUserInfo.token;
    }
}
