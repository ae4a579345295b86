/*
 * Exposes the game SDK's public entry points as static methods over shared static state. initSDK
 * creates the platform info, GameEngine and token-refresh handler and hooks activity lifecycle
 * events, and releaseSDK clears them again. Most other calls first check that gGameEngine is set;
 * otherwise they only log an error, so they do nothing before initSDK or after releaseSDK.
 * setUserInfo posts a /get_token request, and the token stored through
 * CFGameSDKHelper.setUserToken gates showGameListDialog and is refreshed by RefreshTokenHandler.
 * Game control is fire-and-forget: lifecycle and GameLifecycleApi calls post event objects through
 * CFCoreUtils.send, and games open in CFGameActivity through intent extras.
 */
package com.misalia.gamelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.misalia.gamelibrary.event.GameLifecycleEvent.GameBackgroundMusicSet;
import com.misalia.gamelibrary.event.GameLifecycleEvent.GameSoundSet;
import com.misalia.gamelibrary.event.GameLifecycleEvent.KickOutPlayer;
import com.misalia.gamelibrary.event.GameLifecycleEvent.StartGame;
import com.misalia.gamelibrary.interfaces.ICFGameListCallback;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.module.CFGetToken;
import com.misalia.gamelibrary.module.CFRefreshToken;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.act.CFGameActivity;
import com.google.gson.Gson;
import okhttp3.Request;
import okhttp3.RequestBody;

import tormero.ApiService;
import tormero.GameEngine;
import tormero.GameListCallback;
import tormero.GetTokenCallback;
import tormero.RefreshTokenCallback;

import gamedialog.GameListDialog;

import events.ActivityPausedEvent;
import events.ActivityResumedEvent;
import events.CloseGamePageEvent;
import events.JoinGameEvent;
import events.QuitGameEvent;
import events.RefreshUserInfoEvent;
import events.TerminateGameEvent;

import strings.JsStringBuilder;

/**
 * Static-only facade whose fields are process-wide, so all callers share one init/release cycle
 * and a second initSDK replaces the engine, platform info and handler.
 */
public class CFGameSDK {
    static String TAG = com.misalia.eventbus.a_2.a("CFGame_", "CFGameSDK");
    public static Application gApplication = null;
    /**
     * Kept so the same instance can be unregistered later; unregisterActivityLifecycleCallback
     * nulls it, which makes the next registration build a fresh one.
     */
    private static Application.ActivityLifecycleCallbacks gActivityLifecycleCallbacks = null;
    public static PlatformInfo gPlatformInfo = null;
    public static UserInfo gUserInfo = null;
    /**
     * Null means the SDK is not initialized, and most public methods check this before doing
     * anything.
     */
    public static GameEngine gGameEngine = null;
    public static ICFLogger gCFLogger = null;
    // token handler
    static Handler mHandler = null;
    /**
     * Host-supplied callbacks; each setter only stores the reference, and releaseSDK resets all of
     * them to null.
     */
    public static ICFBizCallback gCFCallback = null;
    public static ICFGameLifecycle gCFGameLifecycle = null;
    public static ICFLoginCallback gCFLoginCallback = null;
    public static ICFRTCCallback gCFRTCCallback = null;

    public static void finishGameWindow() {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        // Only posts a CloseGamePageEvent, so closing is left to that event's receivers and
        // nothing happens synchronously here.
        CFCoreUtils.send(new CloseGamePageEvent());
    }

    /**
     * Fetches the game list asynchronously. The request carries the app id, user id and current
     * token, which fall back to 0 or empty strings when platform or user info is missing, and
     * GameListCallback hands the result to callback. If the engine's service is null, nothing is
     * sent and callback is not called here.
     */
    public static void getGameList(ICFGameListCallback callback) {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        // service only serves as a readiness check here; the request itself goes through
        // ApiService.httpClient.
        if (gGameEngine.service == null) {
            CFL.error(GameEngine.TAG, "mService is null!");
        } else {
            CFGameList.GameListReq req = new CFGameList.GameListReq();
            req.c_id = CFGameSDKHelper.getAppId();
            req.c_uid = CFGameSDKHelper.getUserId();
            req.token = CFGameSDKHelper.getUserToken();
            req.version = "1.6.1";
            String apiTag = ApiService.TAG;
            StringBuilder builder = JsStringBuilder.newBuilder("reqGameList: ");
            Gson gson = ApiService.gson;
            // The request is serialized once for the debug log and again for the body, producing
            // the same JSON both times.
            CFL.debug(apiTag, builder.append(gson.toJson(req)).toString());
            Request request = new Request.Builder().url(ApiService.baseUrl + "/get_game_list")
                    .post(RequestBody.create(ApiService.JSON_MEDIA_TYPE, gson.toJson(req))).build();
            // enqueue runs the call on OkHttp's dispatcher threads, so this method returns before
            // any response arrives.
            ApiService.httpClient.newCall(request).enqueue(new GameListCallback(callback));
        }
    }

    /**
     * Must run before the other calls. Re-initializing first unregisters the old lifecycle
     * callback from the previous application, then replaces platform info, engine and handler,
     * while gUserInfo and the host callbacks are kept.
     */
    public static void initSDK(Application app, int appId, String language, boolean product) {
        CFL.info(TAG, "init CF SDK version:1.6.1, appId:" + appId + ", language:" + language + ", product:" + product);
        // Has to run before gApplication is overwritten, because unregistering uses the stored
        // application.
        if (gActivityLifecycleCallbacks != null) unregisterActivityLifecycleCallback(gApplication);
        gApplication = app;

        gPlatformInfo = new PlatformInfo(appId, language);
        gGameEngine = new GameEngine(product);

        // Bound to the main looper, so scheduled token refreshes fire and build their requests on
        // the UI thread.
        mHandler = new RefreshTokenHandler(Looper.getMainLooper());

        // register activity lifecycle callback
        registerActivityLifecycleCallback(gApplication);
    }

    public static void refreshUserInfo() {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        CFCoreUtils.send(new RefreshUserInfoEvent());
    }

    private static void registerActivityLifecycleCallback(Application app) {
        CFL.info(TAG, "register activity lifecycle callback.");
        // With a null application no callback is registered, so resume and pause events are never
        // posted.
        if (app == null) {
            CFL.error(TAG, "application is null!");
            return;
        }

        // new instance
        if (gActivityLifecycleCallbacks == null) {
            // Created only when none exists. It forwards resume and pause of any activity in the
            // app, not just the game screen, and ignores the other lifecycle stages.
            gActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    CFCoreUtils.send(new ActivityResumedEvent());
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    CFCoreUtils.send(new ActivityPausedEvent());
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            };
        }

        app.registerActivityLifecycleCallbacks(gActivityLifecycleCallbacks);
    }

    public static void releaseSDK() {
        CFL.info(TAG, "release CF SDK.");
        // Unregistering first uses gApplication, which is nulled right after.
        unregisterActivityLifecycleCallback(gApplication);

        // Release all the fields
        gApplication = null;
        gPlatformInfo = null;
        gUserInfo = null;
        if (gGameEngine != null) {
            // The service is cleared on the engine before the reference is dropped, so code still
            // holding the old engine also fails its service check.
            gGameEngine.service = null;
        }
        gGameEngine = null;
        gCFLogger = null;
        gCFCallback = null;
        gCFGameLifecycle = null;
        gCFLoginCallback = null;
        gCFRTCCallback = null;

        // token handler
        if (mHandler != null) {
            // Cancels a pending token refresh so none fires after release.
            mHandler.removeMessages(1);
            mHandler = null;
        }
    }

    public static void setBizCallback(ICFBizCallback callback) {
        CFL.info(TAG, "set CF SDK business callback.");
        gCFCallback = callback;
    }

    public static void setCFGameLifecycle(ICFGameLifecycle callback) {
        CFL.info(TAG, "set CF SDK game lifecycle callback.");
        gCFGameLifecycle = callback;
    }

    /**
     * Before initSDK, PlatformInfo does not exist yet, so the language is ignored and only an
     * error is logged.
     */
    public static void setLanguage(String language) {
        if (null == gPlatformInfo) {
            CFL.error(TAG, "gPlatformInfo is null!");
            return;
        }
        gPlatformInfo.language = language;
    }

    public static void setLogger(ICFLogger logger) {
        CFL.info(TAG, "set CF SDK logger.");
        gCFLogger = logger;
    }

    public static void setRTCCallback(ICFRTCCallback callback) {
        CFL.info(TAG, "set CF SDK business callback.");
        gCFRTCCallback = callback;
    }

    /**
     * Stores the login callback even for an empty uid. An empty uid sets an empty user and sends
     * no request. Otherwise a fresh UserInfo with an empty token replaces the old one, so the next
     * successful token counts as a new login, and a /get_token request with app id, uid and code
     * is posted if the engine and its service exist.
     */
    public static void setUserInfo(String uid, String code, ICFLoginCallback callback) {
        CFL.info(TAG, "set user info uid: " + uid);
        gCFLoginCallback = callback;

        if (CFFP.empty(uid)) {
            gUserInfo = new UserInfo("", "");
            return;
        }
        gUserInfo = new UserInfo(uid, code);
        if (gGameEngine != null) {
            if (gGameEngine.service == null) {
                CFL.error(GameEngine.TAG, "mService is null!");
            } else {
                CFGetToken.GetTokenReq req = new CFGetToken.GetTokenReq();
                req.c_id = CFGameSDKHelper.getAppId();
                req.c_uid = CFGameSDKHelper.getUserId();
                String reqCode = "";
                if (gUserInfo == null) {
                    CFL.error(CFGameSDKHelper.LOG_TAG, "gUserInfo is null!");
                } else {
                    reqCode = gUserInfo.code;
                }
                req.code = reqCode;
                String apiTag = ApiService.TAG;
                StringBuilder builder = JsStringBuilder.newBuilder("reqAccessToken: ");
                Gson gson = ApiService.gson;
                CFL.debug(apiTag, builder.append(gson.toJson(req)).toString());
                Request request = new Request.Builder().url(ApiService.baseUrl + "/get_token")
                        .post(RequestBody.create(ApiService.JSON_MEDIA_TYPE, gson.toJson(req))).build();
                // GetTokenCallback handles the response; this method returns before it arrives.
                ApiService.httpClient.newCall(request).enqueue(new GetTokenCallback());
            }
        }
    }

    /**
     * Opens the list only once a token is held; an empty token means no token has been set yet or
     * handleLoginFail cleared it.
     */
    public static void showGameListDialog(Activity activity) {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        if (CFFP.empty(CFGameSDKHelper.getUserToken())) {
            CFL.error(GameEngine.TAG, "please init token!");
            return;
        }
        if (activity == null) {
            CFL.error(GameEngine.TAG, "showGameListDialog activity is null!");
            return;
        }
        GameListDialog dialog = new GameListDialog(activity);
        dialog.show();
    }

    /**
     * Validates the engine, id, url and application, then launches CFGameActivity; gameId 0 or -5
     * is rejected by the check below. The full and half window variants differ only in the
     * CFG_HALF_WINDOW extra.
     */
    public static void startFullWindowGame(Activity activity, int gameId, String url) {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        if (gameId <= 0) {
            CFL.error(GameEngine.TAG, "game id is invalid!");
            return;
        }
        if (CFFP.empty(url)) {
            CFL.error(GameEngine.TAG, "game url is empty!");
            return;
        }

        if (gApplication == null) {
            CFL.error(GameEngine.TAG, "application url is empty!");
            return;
        }
        // The application only names the target component; the intent is started through activity,
        // which needs no FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(gApplication, CFGameActivity.class);
        // CFGameActivity receives the game id, url and window mode only through these keys.
        intent.putExtra("CFG_GAME_ID", gameId);
        intent.putExtra("CFG_URL", url);
        intent.putExtra("CFG_HALF_WINDOW", false);
        activity.startActivity(intent);
    }

    /**
     * Same checks and intent as startFullWindowGame, except CFG_HALF_WINDOW is true.
     */
    public static void startHalfWindowGame(Activity activity, int gameId, String url) {
        if (null == gGameEngine) {
            CFL.error(TAG, "game sdk is not init!");
            return;
        }
        if (gameId <= 0) {
            CFL.error(GameEngine.TAG, "game id is 0!");
            return;
        }
        if (CFFP.empty(url)) {
            CFL.error(GameEngine.TAG, "game url is empty!");
            return;
        }

        if (gApplication == null) {
            CFL.error(GameEngine.TAG, "application url is empty!");
            return;
        }
        Intent intent = new Intent(gApplication, CFGameActivity.class);
        intent.putExtra("CFG_GAME_ID", gameId);
        intent.putExtra("CFG_URL", url);
        intent.putExtra("CFG_HALF_WINDOW", true);
        activity.startActivity(intent);
    }

    /**
     * Skips the unregister when app is null, but clears the stored callback either way, so the
     * next registration creates a new one.
     */
    private static void unregisterActivityLifecycleCallback(Application app) {
        CFL.info(TAG, "unregister activity lifecycle callback.");
        if (app != null) {
            app.unregisterActivityLifecycleCallbacks(gActivityLifecycleCallbacks);
        }
        gActivityLifecycleCallbacks = null;
    }

    /**
     * Handles message 1, the token refresh that CFGameSDKHelper.setUserToken schedules about 60
     * seconds before expiry. It posts one /refresh_token request with the current token and does
     * not reschedule itself. A later setUserToken can schedule the next refresh because this
     * message is no longer pending.
     */
    public static final class RefreshTokenHandler extends Handler {
        public RefreshTokenHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other message codes are ignored.
            if (msg.what == 1) {
                // refresh token
                if (gGameEngine != null) {
                    if (gGameEngine.service == null) {
                        CFL.error(GameEngine.TAG, "mService is null!");
                    } else {
                        CFRefreshToken.RefreshTokenReq req = new CFRefreshToken.RefreshTokenReq();
                        req.c_id = CFGameSDKHelper.getAppId();
                        req.c_uid = CFGameSDKHelper.getUserId();
                        req.token = CFGameSDKHelper.getUserToken();
                        String apiTag = ApiService.TAG;
                        StringBuilder builder = JsStringBuilder.newBuilder("refreshAccessToken: ");
                        Gson gson = ApiService.gson;
                        CFL.debug(apiTag, builder.append(gson.toJson(req)).toString());
                        Request request = new Request.Builder().url(ApiService.baseUrl + "/refresh_token")
                                .post(RequestBody.create(ApiService.JSON_MEDIA_TYPE, gson.toJson(req))).build();
                        ApiService.httpClient.newCall(request).enqueue(new RefreshTokenCallback());
                    }
                } else {
                    CFL.error(TAG, "refresh token error: game engin is null!");
                }
            }
        }
    }

    /**
     * appId is fixed at init; language can change later through setLanguage.
     */
    public static final class PlatformInfo {
        public final int appId;
        public String language;

        public PlatformInfo(final int appId, String language) {
            this.appId = appId;
            this.language = language;
        }
    }

    /**
     * onLoginSuccess fires only when a token is set while the stored one was empty, and
     * onLoginFail comes from handleLoginFail with the fixed message "network err!".
     */
    public interface ICFLoginCallback {
        // login success
        void onLoginSuccess();

        // login fail
        void onLoginFail(int code, String msg);

        /**
         * Called by CFGameSDKHelper.setUserToken with every non-empty token, including the first.
         */
        void onRefreshToken(String token);
    }

    public interface ICFGameLifecycle {
        /**
         * 游戏准备
         *
         * @param sessionId - 游戏邀请会话id
         */
        void onGamePrepare(String sessionId);

        /**
         * 游戏邀请取消
         *
         * @param cancelUid - 邀请后先取消游戏的用户uid
         */
        void onCancelPrepare(String cancelUid);

        /**
         * 检测进入游戏前,进行相关判断
         *
         * @param uid  - join in user uid
         * @param code - error code
         */
        boolean onPreJoinGame(String uid, int code);

        /**
         * When the user joins the game
         *
         * @param uid - join in user uid
         */
        void onJoinGame(String uid);

        /**
         * When the user quits the game
         *
         * @param uid - quit user uid
         */
        void onQuitGame(String uid);

        /**
         * After the game is terminated
         *
         * @param reason - terminate reason
         */
        void onGameTerminated(String reason);

        /**
         * 游戏退出
         */
        void onGameOver();

        /**
         * Game load fail
         */
        void onGameLoadFail();

        /**
         * Game load success
         */
        void onGameDidFinishLoad();
    }

    public interface ICFLogger {
        void onError(String tag, String message);

        void onWarn(String tag, String message);

        void onInfo(String tag, String message);

        void onDebug(String tag, String message);
    }

    public interface ICFBizCallback {
        // 获取当前房间ID
        String onGetCurrentRoomId();

        // 是否是房主
        boolean onIsRoomOwner();

        // 打开充值页
        void onOpenChargePage();

        /**
         * 游戏区域大小
         *
         * @return 窗口的 safeArea ,包含左上右下安全值及缩放最小限制.
         */
        CFRect onWindowSafeArea();
    }

    public interface ICFRTCCallback {
        /**
         * 修改自己推流状态
         */
        boolean onCFGamePushSelfRTC(boolean push);

        /**
         * 修改对应拉流状态
         */
        boolean onCFGamePullOtherRTC(String uid, boolean pull);
    }

    /**
     * Plain mutable holder with no checks, so any int or float values are accepted as given.
     */
    public static class CFRect {
        public int left;
        public int top;
        public int right;
        public int bottom;
        public float scaleMinLimit;

        public CFRect(int left, int top, int right, int bottom, float scaleMinLimit) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.scaleMinLimit = scaleMinLimit;
        }
    }

    public static final class UserInfo {
        public final String userId;
        public final String code;
        /**
         * Starts empty, and empty means no login: setUserToken reports login success only when
         * replacing an empty token, and showGameListDialog refuses to open while it is empty.
         */
        public String token = "";

        public UserInfo(String userId, String code) {
            this.userId = userId;
            this.code = code;
        }
    }

    /**
     * Game-control commands for the host; each checks initialization, then only posts an event
     * object and returns before any game reacts.
     */
    public static class GameLifecycleApi {
        public static void gameBackgroundMusicSet(boolean on) {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameBackgroundMusicSet(on));
        }

        public static void gameSoundSet(boolean on) {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new GameSoundSet(on));
        }

        public static void gameStart() {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new StartGame());
        }

        public static void joinGame(int gameId) {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new JoinGameEvent(gameId));
        }

        /**
         * The uid is passed through unchecked, so null or empty values reach KickOutPlayer as
         * given.
         */
        public static void playerRemoveWithUid(String userId) {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new KickOutPlayer(userId));
        }

        public static void quitGame() {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new QuitGameEvent());
        }

        public static void terminateGame() {
            if (null == gGameEngine) {
                CFL.error(TAG, "game sdk is not init!");
                return;
            }
            CFCoreUtils.send(new TerminateGameEvent());
        }
    }
}
