/*
 * Hosts a game page in a CFGWebView, either filling the parent or as a bottom-anchored half-height
 * panel. The launching intent supplies the game id, URL and half-window flag. applyIntent stores
 * these and appends a half=1 or half=0 query parameter. onCreate uses the flag to size the
 * container and decide whether the close button shows, then hands the id and URL to the web view.
 * A repeated launch reuses the activity through onNewIntent, and a CloseGamePageEvent finishes it.
 */
package com.misalia.gamelibrary.view.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import base.BaseActivity;
import click.CloseGameClickListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.misalia.eventbus.a_2;
import com.misalia.gamelibrary.CFGameSDK;
import com.misalia.gamelibrary.CFGameSDKHelper;
import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.module.CFGetConfig;
import com.misalia.gamelibrary.utils.CFDensityUtil;
import com.misalia.gamelibrary.utils.CFL;
import com.misalia.gamelibrary.view.webview.CFGWebView;

import tormero.GameEngine;

import java.net.URI;
import java.net.URISyntaxException;

import events.CloseGamePageEvent;

public class CFGameActivity extends BaseActivity {
    public static final String TAG = a_2.a("CFGame_", "CFGameActivity");

    public int gameId = 0;
    public String gameUrl = "";
    public boolean halfWindow = false;

    public CFGWebView webView;
    public ImageView closeButton;

    /**
     * Overwrites gameId, halfWindow and gameUrl from the intent, and a missing half-window extra
     * counts as true. The flag is appended to any existing query, so a query x=1 with the flag set
     * becomes x=1&half=1, and a URL without a query gets just half=1 or half=0. If the URL cannot
     * be parsed, gameUrl keeps the raw extra without the flag and the error is logged.
     */
    public final void applyIntent(Intent intent) {
        if (intent == null) return;

        gameId = intent.getIntExtra("CFG_GAME_ID", 0);
        String gameName = intent.getStringExtra("CFG_NAME");
        halfWindow = intent.getBooleanExtra("CFG_HALF_WINDOW", true);

        gameUrl = intent.getStringExtra("CFG_URL");

        try {
            URI rawUrl = new URI(gameUrl);
            String halfFlag = halfWindow ? "half=1" : "half=0";
            String query = rawUrl.getQuery();
            if (query != null) {
                query += "&" + halfFlag;
            } else {
                query = halfFlag;
            }
            gameUrl = new URI(rawUrl.getScheme(), rawUrl.getAuthority(), rawUrl.getPath(), query, rawUrl.getFragment()).toString();
        } catch (URISyntaxException e) {
            e.printStackTrace();
            CFL.error(TAG, e.toString());
        }
    }

    /**
     * Delivered on the main thread, so finish() runs where the activity lifecycle expects it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseGamePage(CloseGamePageEvent event) {
        CFL.info(TAG, "OnCloseGamePage.");
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the layout parameters below, because they depend on halfWindow.
        applyIntent(getIntent());

        setContentView(R.layout.cfg_activity_game);

        webView = (CFGWebView)findViewById(R.id.cfWvGameContainer);
        closeButton = (ImageView)findViewById(R.id.cfIvCloseGameWindow);
        RelativeLayout gameContainer = (RelativeLayout)findViewById(R.id.cfGameContainer);

        // Half window means full width, a height from CFDensityUtil.getHalfWindowHeight, pinned to
        // the bottom of the FrameLayout parent. Otherwise the container fills the parent.
        FrameLayout.LayoutParams lp = halfWindow ?
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, CFDensityUtil.getHalfWindowHeight(this), Gravity.BOTTOM)
            :
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        gameContainer.setLayoutParams(lp);

        CFGetConfig.ConfigData configData;
        GameEngine engine = CFGameSDK.gGameEngine;
        if (engine == null) {
            CFL.error(CFGameSDKHelper.LOG_TAG, "gGameEngine is null!");
            configData = null;
        } else {
            configData = engine.config;
        }
        // The close button shows only in half-window mode and only when the engine's config
        // enables it. A missing engine, config or screen section hides it.
        if (halfWindow && configData != null && configData.screen != null && configData.screen.is_open_close) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }

        webView.loadGame(gameId, gameUrl);

        // 退出事件
        closeButton.setOnClickListener(new CloseGameClickListener());
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        CFL.info(TAG, "game activity destroy.");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new launch reuses this activity, so the extras are re-read and the page reloads in the
        // existing web view. Size and close button stay as onCreate set them.
        applyIntent(intent);
        webView.loadGame(gameId, gameUrl);
    }

}
