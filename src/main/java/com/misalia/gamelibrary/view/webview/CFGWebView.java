/*
 * A WebView that runs a game page and bridges it to the app. Construction adds a full-size loading
 * overlay, configures settings, installs a client that injects the cf_game_channel.js asset into
 * each loaded page, and exposes three JavaScript interfaces. loadGame records the game id on the
 * shared GameEngine, shows the overlay with the game's icon and loads the URL. loadUrl remembers
 * that URL in currentUrl, which the client uses to detect reloads. While attached to a window the
 * view is registered with CFCoreUtils, and its @Subscribe handlers turn events into javascript:
 * calls on the page's CFGame object.
 */
package com.misalia.gamelibrary.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import extras.IntentExtras;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.misalia.eventbus.a_2;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.event.GameLifecycleEvent;
import com.misalia.gamelibrary.jsinterface.CFGameLifeJSInterface;
import com.misalia.gamelibrary.jsinterface.CFGameRTCJSInterface;
import com.misalia.gamelibrary.jsinterface.CFOpenApiJSInterface;
import com.misalia.gamelibrary.module.CFGameList;
import com.misalia.gamelibrary.utils.CFCoreUtils;
import com.misalia.gamelibrary.utils.CFFP;
import com.misalia.gamelibrary.utils.CFJSUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import tormero.GameEngine;

import loading.CFGLoadingView;

import events.GameLoadProgressEvent;
import events.JoinGameEvent;
import events.QuitGameEvent;
import events.RefreshUserInfoEvent;
import events.TerminateGameEvent;

public class CFGWebView extends WebView {
    public static final String TAG = a_2.a("CFGame_", "CFGWebView");

    public String currentUrl = "";

    public CFGLoadingView loadingView;

    public CFGWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView2(context);
        addJavascriptInterfaces();
    }

    /**
     * Each object becomes reachable from page scripts under the given global name, and all three
     * receive this view.
     */
    @SuppressLint("JavascriptInterface")
    public final void addJavascriptInterfaces() {
        this.addJavascriptInterface(new CFOpenApiJSInterface(this), "CFGameOpenApi");
        this.addJavascriptInterface(new CFGameLifeJSInterface(this), "CFGameLife");
        this.addJavascriptInterface(new CFGameRTCJSInterface(this), "CFGameRTC");
    }


    public CFGWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView2(context);
        addJavascriptInterfaces();
    }

    public CFGWebView(Context context) {
        super(context);
        initWebView2(context);
        addJavascriptInterfaces();
    }

    public final void initWebView2(Context context) {
        // add loading view
        loadingView = new CFGLoadingView(context);
        // The overlay is a child of the web view, placed at 0,0 and filling it, so it covers the
        // page while visible.
        addView(loadingView, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, AbsoluteLayout.LayoutParams.MATCH_PARENT, 0, 0));

        // Transparent, so whatever lies behind the view shows through until the page draws.
        setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

        CFL.info(TAG, "initWebView()");
        WebSettings s = getSettings();
        // Compatibility mode lets an HTTPS page load some insecure subresources instead of
        // blocking all of them.
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        s.setJavaScriptEnabled(true); //支持js

        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setBuiltInZoomControls(false); // 不显示webview缩放按钮
        s.setSupportZoom(true); // 支持缩放
        s.setRenderPriority(WebSettings.RenderPriority.HIGH);
        s.setCacheMode(WebSettings.LOAD_DEFAULT);
        s.setLoadsImagesAutomatically(true); //支持自动加载图片
        s.setLightTouchEnabled(false);
        s.setDomStorageEnabled(true);
        s.setDatabaseEnabled(true);
        s.setSavePassword(false);
        // File URLs may not reach other files or origins, while plain file and content access stay
        // allowed.
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setAllowContentAccess(true);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowFileAccess(true);

        this.setHorizontalScrollBarEnabled(false);//水平不显示小ollbar
        this.setVerticalScrollBarEnabled(false);//垂直不显示scrollbar
        this.setScrollbarFadingEnabled(true);
        this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        setWebViewClient(new WebViewClient(){

            // Per-client flag that limits the channel script to one evaluation per page load. It
            // is reset when the page URL is loaded again or an http link is followed.
            public boolean jsInjected = false;

            // injects the game channel script once the page starts loading its resources
            public final void injectGameScript(WebView view, String url) {
                if (jsInjected) {
                    return;
                }

                // Injection waits for the first URL ending in .js, .css or .json. The flag is set
                // before the asset is read, so an empty asset is not retried for that page. For
                // example, a page loading a.css and then b.js injects on a.css only.
                if (!CFFP.empty(url) && (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(".json"))) {
                    jsInjected = true;
                    CFL.info("CFGWebView", "inject js code.");
                    String js = CFJSUtil.getJSFromAsset(getContext(), "cf_game_channel.js");
                    if (!CFFP.empty(js)) {
                        view.evaluateJavascript(js, null);
                    }
                }
            }

            @Override
            public final void onLoadResource(WebView view, String url) {
                CFL.info(TAG, "onLoadResource:" + url);
                super.onLoadResource(view, url);
                // A resource URL equal to currentUrl means the page itself is being loaded again,
                // so a fresh injection is allowed.
                if (CFFP.eq(url, currentUrl)) {
                    jsInjected = false;
                }
                injectGameScript(view, url);
            }

            @Override
            public final void onPageFinished(WebView view, String url) {
                CFL.info(TAG, "onPageFinished:" + url);
                super.onPageFinished(view, url);
                // Injects here only if the finished URL itself ends in one of the three suffixes
                // and nothing was injected yet.
                injectGameScript(view, url);
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                CFL.info(TAG, "url:" + url);
                // Any link starting with http, including https, loads in this view through
                // loadUrl, which also updates currentUrl. Returning true marks the navigation as
                // handled, and other schemes fall back to default handling.
                if (!CFFP.empty(url) && url.startsWith("http")) {
                    jsInjected = false;

                    view.loadUrl(url);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserInfo(RefreshUserInfoEvent e) {
        CFL.info(TAG, "refresh user info.");
        // super.loadUrl runs the script without overwriting currentUrl, which the overridden
        // loadUrl would set. The handlers below do the same.
        super.loadUrl("javascript:CFGame.OpenApi.refreshUserInfo()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callQuitGame(QuitGameEvent e) {
        CFL.info(TAG, "quit game.");
        super.loadUrl("javascript:CFGame.GameLife.quitGame()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callStartGame(GameLifecycleEvent.StartGame e) {
        CFL.info(TAG, "call js start game.");
        super.loadUrl("javascript:CFGame.GameLife.gameStart()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callTerminateGame(TerminateGameEvent e) {
        CFL.info(TAG, "terminate game.");
        super.loadUrl("javascript:CFGame.GameLife.terminateGame()");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callJoinGame(JoinGameEvent e) {
        CFL.info(TAG, "refresh user info.");
        // The id is formatted as a decimal integer argument.
        super.loadUrl(String.format("javascript:CFGame.GameLife.joinGame(%d)", e.id));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callPlayerRemoveWithUid(GameLifecycleEvent.KickOutPlayer event) {
        CFL.info(TAG, String.format("call js kick out player: %s.", event.uid));
        super.loadUrl(String.format("javascript:CFGame.GameLife.playerRemove(%s)", event.uid));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callGameSoundSet(GameLifecycleEvent.GameSoundSet event) {
        CFL.info(TAG, String.format("call js game sound set %b.", event.mode));
        // %b writes the JavaScript literal true or false.
        super.loadUrl(String.format("javascript:CFGame.GameLife.gameSoundSet(%b)", event.mode));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callGameBackgroundMusicSet(GameLifecycleEvent.GameBackgroundMusicSet event) {
        CFL.info(TAG, String.format("call js game bgm set %b.", event.mode));
        super.loadUrl(String.format("javascript:CFGame.GameLife.gameBackgroundMusicSet(%b)", event.mode));
    }

    /**
     * Only warns when the id matches the engine's current one, and the page is reloaded either
     * way. The id is then stored on the engine and read back to find the GameInfo whose g_id
     * matches, and its g_icon is drawn circle-cropped in the overlay. For example, with
     * engine.gameId 5, loadGame(7, url) logs no warning, sets engine.gameId to 7 and looks up g_id
     * 7. Without an engine the lookup uses 0, finds nothing and logs errors, and the URL still
     * loads.
     */
    public void loadGame(int gameId, String gameUrl) {
        int oldGameId;
        GameEngine engine = CFGameSDK.gGameEngine;
        if (engine == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
            oldGameId = 0;
        } else {
            oldGameId = engine.gameId;
        }

        if (gameId == oldGameId) {
            CFL.warn(TAG, IntentExtras.concat("same game id:", gameId));
        }

        engine = CFGameSDK.gGameEngine;
        if (engine == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
        } else {
            engine.gameId = gameId;
        }

        // The overlay is shown before loading starts, and the progress handler fills its ring.
        loadingView.setVisibility(View.VISIBLE);

        int gid = 0;
        engine = CFGameSDK.gGameEngine;
        if (engine == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
        } else {
            gid = engine.gameId;
        }

        CFGameList.GameInfo gi = null;
        engine = CFGameSDK.gGameEngine;
        if (engine != null) {
            for (CFGameList.GameInfo info : engine.gameList) {
                if (info.g_id == gid) {
                    gi = info;
                    break;
                }
            }
        } else {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
        }

        if (gi != null) {
            Glide.with(loadingView.getContext()).load(gi.g_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(loadingView.loadingImage);
        } else {
            CFL.error("CFGame_CFGLoadingView", "game info is null!");
        }

        // Goes through the overridden loadUrl so that currentUrl matches the game page.
        loadUrl(gameUrl);
    }

    /**
     * Every URL loaded through this method, including links followed in shouldOverrideUrlLoading,
     * becomes currentUrl, which onLoadResource compares against.
     */
    @Override
    public final void loadUrl(String url) {
        super.loadUrl(url);

        CFL.info(TAG, "load url: " + url);
        currentUrl = url;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Paired with the unregister in onDetachedFromWindow.
        CFCoreUtils.register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        CFL.info(TAG, "WebView is detached from window");

        // The page is told to destroy the game before the view unregisters from CFCoreUtils.
        super.loadUrl("javascript:CFGame.OpenApi.destroyGame()");

        CFCoreUtils.unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGameLoadingProgress(GameLoadProgressEvent event) {
        CFL.debug(TAG, String.format("on game loading progress %d.", event.progress));
        if (loadingView != null) {
            // Each progress value is passed to the overlay's setProgress.
            loadingView.setProgress(event.progress);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        CFL.info(TAG, "view pause.");

        // After the WebView pauses, the page is told it is hidden. onResume mirrors this with
        // appShow.
        super.loadUrl("javascript:CFGame.GameLife.appHide()");
    }

    @Override
    public final void onResume() {
        super.onResume();

        CFL.info(TAG, "view resume.");

        super.loadUrl("javascript:CFGame.GameLife.appShow()");
    }

}
