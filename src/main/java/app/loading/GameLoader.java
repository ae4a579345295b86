/*
 * Runs a game's loading pipeline of three stages in a fixed order and then starts the game on one
 * of two engines. The constructor registers every stage with one shared callback. Each successful
 * stage advances stageIndex and asks the next stage to load with gameInfo, appId and userId, while
 * failures and progress text go straight to the listener. When the info step succeeds, its
 * GameInfo is kept and pushed into the controller's proxy, which also receives an engine-specific
 * app object. After the last stage, the game is started either through a native runtime whose
 * player class comes from a dex jar, or through a Unity player, and a start timeout is then armed.
 */
package app.loading;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import bridge.UnityMessageBridge;

import config.SdkConfig;

import dalvik.system.DexClassLoader;

import debug.DebugFlags;

import executor.LoadExecutor;

import input.GameInputHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import proxy.ProxyGameController;
import proxy.ProxySudFSTAPPImpl;

import real.SUDRealSudFSTAPPImpl;

import runtime.Game;
import runtime.NativePlayerFactory;
import runtime.NativeRuntime;

import state.GameStateListener;
import state.SudFSMMGStateHandlerImpl;

import tech.renlefen.mgp.R;
import tech.renlefen.mgp.core.GameInfo;
import tech.renlefen.mgp.core.ISudFSTAPP;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.logger.SudLogger;
import tech.renlefen.runtime.launcherInterface.INativePlayer;

import trace.LogTracer;

import unity.UnityGameStarter;
import unity.UnityPlayerHolder;
import unity.UnityPlayerLaunchCallback;
import unity.UnitySudFSTAPPImpl;

import util.DisplayUtils;

/**
 * Holds the loading state for one game session; all mutable state is kept in public fields that
 * the callback reads back through GameLoader.this.
 */
public final class GameLoader {
    public static final String TAG = "SudMGP ".concat(GameLoader.class.getSimpleName());

    /**
     * Empty marker type. The constructor only accepts a ProxyGameController, and that is what lets
     * the callback cast controller back to ProxyGameController.
     */
    public interface GameController {
    }

    /**
     * Stages in run order, filled once in the constructor; the position in this list is the value
     * stageIndex takes while that stage runs.
     */
    public final ArrayList<LoadStage> stages = new ArrayList<>();
    /**
     * Index of the stage currently loading, starting at 0; onSuccess increments it, and it also
     * selects which stage is cast to GameManager.
     */
    public int stageIndex = 0;
    /**
     * Null until the GetMGInfo step succeeds; after that it is passed to every later stage's load
     * call and drives the launch.
     */
    public GameInfo gameInfo;
    /**
     * Not set by the constructor; onSuccess calls it without a null check at its first line, so it
     * must be assigned before any stage reports success.
     */
    public LoadingListenerImpl listener;
    public final GameController controller;
    public final Context context;

    public final int appId;
    public final String userId;

    /**
     * The callback is built as an anonymous class before the fields are assigned; it only reads
     * them later, when a stage reports back, so this ordering is harmless. All three stages share
     * this callback and the executor from LoadExecutor.get().
     */
    public GameLoader(final Activity context, final int appId, final String userId, final ProxyGameController controller) {
        final GameOperationCallback callback = new GameOperationCallback() {

            @Override
            public void onSuccess(final LoadStep step) {
                GameLoader.this.listener.onStageFinished(step);
                if (LoadStep.GetMGInfo == step) {
                    // The cast relies on the step being reported while the GameManager stage is
                    // current; GameManager is added first, so this holds at stageIndex 0.
                    final GameManager manager = (GameManager) GameLoader.this.stages.get(GameLoader.this.stageIndex);
                    GameLoader.this.gameInfo = manager.gameInfo;
                    // The big loading picture from the fetched info is shown as the tip while the
                    // remaining stages run.
                    GameLoader.this.listener.showTip(GameLoader.this.gameInfo.bigLoadingPic);
                    final ProxyGameController proxyController = (ProxyGameController) GameLoader.this.controller;
                    final GameInfo info = GameLoader.this.gameInfo;
                    // Without info, the proxy is left untouched and no engine app object is
                    // created.
                    if (info != null) {
                        final ProxySudFSTAPPImpl proxy = proxyController.proxy;
                        proxy.gameInfo = info;
                        final SudFSMMGStateHandlerImpl stateHandler = proxy.stateHandler;
                        final String dynamicConfig = info.dynamicConfig;
                        // The dynamic config string from the game info is handed unchanged to the
                        // state handler shared with the proxy.
                        LogTracer.log("setDynamicConfigJson dynamicConfig = " + dynamicConfig, "SudFSMMGStateHandlerImpl");
                        SudLogger.d(SudFSMMGStateHandlerImpl.TAG, "setDynamicConfigJson dynamicConfig = " + dynamicConfig);
                        stateHandler.dynamicConfigJson = dynamicConfig;
                        final String authorizationSecret = proxy.config.authorizationSecret;
                        // The authorization JSON is built only for a non-empty secret, giving a
                        // single-key object such as {"authorization_secret":"abc"}; otherwise
                        // authorizationJson keeps its earlier value.
                        if (authorizationSecret != null && authorizationSecret.length() > 0) {
                            try {
                                final JSONObject object = new JSONObject();
                                object.put("authorization_secret", authorizationSecret);
                                stateHandler.authorizationJson = object.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // engine 1: native runtime, engine 5: Unity
                        final int engine = info.engine;
                        // Any engine value other than 1 or 5 leaves proxy.fstApp unchanged, which
                        // later makes the launch path skip both engine branches.
                        if (1 == engine) {
                            proxy.fstApp = new SUDRealSudFSTAPPImpl(proxy.activity, proxy.userId, proxy.gameContainer, proxy.stateHandler);
                        } else if (5 == engine) {
                            proxy.fstApp = new UnitySudFSTAPPImpl(proxy.activity, proxy.sessionId, proxy.stateListener, proxy.gameContainer, proxy.stateHandler);
                        }
                    }
                }
                // Pre-increment, then compare. With three stages, the first success moves the
                // index to 1 and loads CoreStage, and the third moves it to 3, which is >= 3, so
                // loading is finished.
                if (++GameLoader.this.stageIndex >= GameLoader.this.stages.size()) {
                    LogTracer.log("loading finish", "SudGameLoadingModel");
                    SudLogger.d(GameLoader.TAG, "loading finish");
                    final Context loaderContext = GameLoader.this.context;
                    // The launch message goes through this callback's own onMessage, so the
                    // listener shows it as stage text.
                    if (loaderContext != null) {
                        onMessage(loaderContext.getString(R.string.fsm_mgp_game_loading_stage_loadPackage_launch_game));
                    }
                    final LoadingListener loadingListener = GameLoader.this.listener;
                    if (loadingListener != null) {
                        loadingListener.onLoadFinished();
                    }
                    // 启动游戏
                    final ProxyGameController proxyController = (ProxyGameController) GameLoader.this.controller;
                    final GameInfo info = GameLoader.this.gameInfo;
                    if (info != null) {
                        final ProxySudFSTAPPImpl proxy = proxyController.proxy;
                        final String gamePath = info.gamePath;
                        LogTracer.log("_startGame", "ProxySudFSTAPPImpl");
                        SudLogger.d(ProxySudFSTAPPImpl.TAG, "proxy _startGame");
                        // The launch is skipped when the proxy was destroyed or never received
                        // game info.
                        if (!proxy.destroyed && proxy.gameInfo != null) {
                            final ISudFSTAPP fstApp = proxy.fstApp;
                            // fstApp is null when the engine was neither 1 nor 5, and then nothing
                            // is launched and no timeout is armed.
                            if (fstApp != null) {
                                final int engine = info.engine;
                                if (1 == engine) {
                                    final SUDRealSudFSTAPPImpl realApp = (SUDRealSudFSTAPPImpl) fstApp;
                                    LogTracer.log("_startGame", "SUDRealSudFSTAPPImpl");
                                    final String realTag = SUDRealSudFSTAPPImpl.TAG;
                                    SudLogger.d(realTag, "_startGame");
                                    // A destroyed native app does not start, but control still
                                    // falls through to the badge and the timeout below.
                                    if (!realApp.destroyed) {
                                        realApp.game = new Game(realApp.activity);
                                        // The custom command interface is registered on the new
                                        // Game before any player exists; it is tied to the same
                                        // state handler the proxy uses.
                                        realApp.game.registerInterface("custom.CustomCommand", new SUDRealSudFSTAPPImpl.CustomCommandInterface(realApp.stateHandler));
                                        final Game game = realApp.game;
                                        game.listener = realApp.gameListener;
                                        // The game's root view is inserted at index 0 with -1
                                        // width and height, so it fills the container and sits
                                        // beneath views added later, such as the test badge.
                                        realApp.container.addView(game.rootView, 0, new FrameLayout.LayoutParams(-1, -1));
                                        final NativeRuntime runtime = realApp.game.runtime;
                                        // OpenGL ES 2.0 (0x20000) is required
                                        if (runtime == null || ((ActivityManager) runtime.activity.getSystemService("activity"))
                                                .getDeviceConfigurationInfo().reqGlEsVersion < 131072) {
                                            // On a missing runtime or too-old GL support the game
                                            // is never started; only an error is logged.
                                            LogTracer.log("error _startGame This device does not support OpenGL ES 2.0.",
                                                    "SUDRealSudFSTAPPImpl");
                                            SudLogger.e(realTag, "_startGame This device does not support OpenGL ES 2.0.");
                                        } else {
                                            // loadPath gets a trailing slash so the runtime can
                                            // append file names to the core directory directly.
                                            game.loadPath = info.etCorePath + "/";
                                            game.systemUiVisibility = false;
                                            game.activityLifecycle = false;
                                            game.logcatEnabled = true;
                                            // Debug builds turn on the FPS display and the JS
                                            // console; both branches set packHost to the same
                                            // empty value.
                                            if (DebugFlags.enabled) {
                                                game.showFps = true;
                                                game.packHost = "";
                                                game.jsConsole = true;
                                            } else {
                                                game.showFps = false;
                                                game.packHost = "";
                                                game.jsConsole = false;
                                            }
                                            game.localStorageDb = "local_storage.db";
                                            game.pluginPath = "plugin.zip";
                                            // Per-user, per-game data folder; for userId "u1" and
                                            // mgId 42 this gives "sud/mgp/user/u1/42/data" under
                                            // the app's files directory.
                                            final String userDataDir = String.format(Locale.US, "sud/mgp/user/%s/%d/data", realApp.userId,
                                                    Long.valueOf(info.mgId));
                                            String dataPath = new File(realApp.activity.getFilesDir(), userDataDir).getAbsolutePath();
                                            final String gameUserId = realApp.userId;
                                            final String gameId = String.valueOf(info.mgId);
                                            // Stays false unless every step below succeeds, and
                                            // decides whether the start-failure error is logged.
                                            boolean gameStarted = false;
                                            if (game.runtime != null) {
                                                // The started flag makes a second start on the same
                                                // Game a logged no-op.
                                                if (game.started) {
                                                    Log.e("WXGame", "Game.start called more than once, skipped.");
                                                } else {
                                                    game.started = true;
                                                    boolean orientationRead = true;
                                                    try {
                                                        final int orientation = game.orientation;
                                                        // Only these four orientation values are applied;
                                                        // any other value leaves the activity's orientation
                                                        // and the defaultOrientation option untouched.
                                                        if (orientation == 6 || orientation == 8 || orientation == 0 || orientation == 1) {
                                                            game.activity.setRequestedOrientation(orientation);
                                                            game.runtime.setOption("defaultOrientation", "1");
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        Log.e("WXGame", "read game.json failed");
                                                        // A failure while reading the orientation aborts the
                                                        // whole start, so gameStarted stays false.
                                                        orientationRead = false;
                                                    }
                                                    if (orientationRead) {
                                                        // Combined id such as "u1_42", passed to the runtime
                                                        // as wx.identification.
                                                        final String identification = gameUserId + "_" + gameId;
                                                        // An empty path falls back to a pure placeholder
                                                        // path, which the steps below resolve under the
                                                        // files directory.
                                                        if (dataPath == null || dataPath.length() == 0) {
                                                            dataPath = "{{USER_ID}}/{{GAME_ID}}";
                                                        }
                                                        // A relative path is made absolute against the
                                                        // activity's files directory.
                                                        if (!new File(dataPath).isAbsolute()) {
                                                            dataPath = new File(game.activity.getFilesDir(), dataPath).getAbsolutePath();
                                                        }
                                                        // If the path holds no placeholders,
                                                        // "{{USER_ID}}/{{GAME_ID}}" is appended before
                                                        // substitution. The absolute data path ending in
                                                        // "/u1/42/data" therefore becomes a cache path
                                                        // ending in "/u1/42/data/u1/42".
                                                        final String cachePath = (!dataPath.contains("{{USER_ID}}")
                                                                && !dataPath.contains("{{GAME_ID}}")
                                                                ? new File(dataPath, "{{USER_ID}}/{{GAME_ID}}").getAbsolutePath()
                                                                : dataPath)
                                                                .replace("{{USER_ID}}", gameUserId)
                                                                .replace("{{GAME_ID}}", gameId);
                                                        final NativeRuntime nativeRuntime = game.runtime;
                                                        final NativeRuntime.Options options = nativeRuntime.options;
                                                        // The cache path and FPS flag are stored in the
                                                        // runtime options, so the player map below reads
                                                        // them back from there.
                                                        options.cachePath = cachePath;
                                                        options.showFps = game.showFps;
                                                        nativeRuntime.setOption("runtime.mode", "" + game.runtimeMode);
                                                        nativeRuntime.setOption("runtime.LoadPath", game.loadPath);
                                                        String launchOptions;
                                                        // Launch options are a fixed JSON object; if
                                                        // building it throws, the plain "{}" string is used
                                                        // instead.
                                                        try {
                                                            final JSONObject object = new JSONObject();
                                                            object.put("scene", 1001L);
                                                            object.put("query", "{}");
                                                            object.put("shareTicket", "");
                                                            object.put("referrerInfo", new JSONObject());
                                                            launchOptions = object.toString();
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                            launchOptions = "{}";
                                                        }
                                                        nativeRuntime.setOption("wx.launchOptions", launchOptions);
                                                        nativeRuntime.setOption("wx.packHost", game.packHost);
                                                        nativeRuntime.setOption("wx.packExt", game.packExt);
                                                        nativeRuntime.setOption("wx.pluginPath", game.pluginPath);
                                                        nativeRuntime.setOption("wx.identification", identification);
                                                        nativeRuntime.setOption("wx.gameId", gameId);
                                                        nativeRuntime.setOption("wx.userId", gameUserId);
                                                        nativeRuntime.setOption("systemLanguage", game.systemLanguage);
                                                        // These Game flags are inverted into "disable"
                                                        // options: an option is set only when the flag is
                                                        // false, or for jsConsole when it is true.
                                                        if (!game.logcatEnabled) {
                                                            nativeRuntime.setOption("jsConsole.noLogcat", "1");
                                                        }
                                                        final String localStorageDb = game.localStorageDb;
                                                        if (localStorageDb != null) {
                                                            // Placeholders in the storage name are substituted;
                                                            // the "local_storage.db" set above contains none, so
                                                            // it passes through unchanged.
                                                            final String localStoragePath = localStorageDb.replace("{{USER_ID}}", gameUserId)
                                                                    .replace("{{GAME_ID}}", gameId);
                                                            nativeRuntime.setOption("localStorageDb", localStoragePath);
                                                        }
                                                        if (game.jsConsole) {
                                                            nativeRuntime.setOption("jsConsole", "1");
                                                            nativeRuntime.setOption("jsConsole.autoCreate", "0");
                                                        }
                                                        if (!game.systemUiVisibility) {
                                                            nativeRuntime.setOption("sysUIVis", "0");
                                                        }
                                                        if (!game.activityLifecycle) {
                                                            nativeRuntime.setOption("activityLifecycle", "0");
                                                        }
                                                        // The runtime's extra options are copied with clone
                                                        // before entries are added, so the runtime's own map
                                                        // is not changed by the puts below.
                                                        final HashMap<String, String> extraOptions = nativeRuntime.extraOptions;
                                                        final HashMap<String, String> map;
                                                        if (extraOptions == null) {
                                                            map = new HashMap<>();
                                                        } else {
                                                            map = (HashMap<String, String>) extraOptions.clone();
                                                        }
                                                        // Entry points the player at the game package path
                                                        // produced by the loading stages.
                                                        map.put("Entry", gamePath);
                                                        map.put("loadingTimeout", "0");
                                                        // FPS entries are added only when showFps was copied
                                                        // into the options above.
                                                        if (nativeRuntime.options.showFps) {
                                                            map.put("fps.show", "true");
                                                            map.put("fps.logTime", Long.valueOf(nativeRuntime.options.fpsLogTime).toString());
                                                        }
                                                        // Most remaining entries are taken from the runtime
                                                        // options and turned into "YES"/"NO" or "1"/"0"
                                                        // strings.
                                                        map.put("nativeRender", nativeRuntime.options.disableNativeRender ? "NO" : "YES");
                                                        map.put("nativeGLBatch", "NO");
                                                        map.put("cachePath", nativeRuntime.options.cachePath);
                                                        map.put("preloadPath", nativeRuntime.options.preloadPath);
                                                        map.put("transparent", "0");
                                                        map.put("immersiveMode", nativeRuntime.options.immersiveMode ? "1" : "0");
                                                        map.put("useCutout", nativeRuntime.options.useCutout ? "1" : "0");
                                                        nativeRuntime.activity.getWindow().setSoftInputMode(35);
                                                        Log.e("SudNative", "NativePlayerFactory precreate");
                                                        final Context playerContext = nativeRuntime.activity;
                                                        String runtimeDir = nativeRuntime.runtimeDir;
                                                        INativePlayer player = null;
                                                        // Locking on the factory class makes the one-time
                                                        // loading of the shared player class happen on a
                                                        // single thread.
                                                        synchronized (NativePlayerFactory.class) {
                                                            final String nativeLibraryDir;
                                                            // Without a runtime directory, the dex jar is looked
                                                            // up in the files directory and native libraries in
                                                            // the app's native library directory; otherwise both
                                                            // come from runtimeDir.
                                                            if (runtimeDir == null) {
                                                                runtimeDir = playerContext.getFilesDir().getAbsolutePath();
                                                                nativeLibraryDir = playerContext.getApplicationInfo().nativeLibraryDir;
                                                            } else {
                                                                nativeLibraryDir = runtimeDir;
                                                            }
                                                            // The loaded class is cached in a static field, so
                                                            // the dex jar is opened at most once while loading
                                                            // succeeds.
                                                            if (NativePlayerFactory.playerClass == null) {
                                                                // the player implementation is loaded from the downloaded dex jar
                                                                ClassLoader loader = null;
                                                                try {
                                                                    // The jar "sud-dex.jar" inside runtimeDir is loaded
                                                                    // with runtimeDir as the optimized-output directory
                                                                    // and the activity's class loader as parent.
                                                                    loader = new DexClassLoader(runtimeDir + "/sud-dex.jar",
                                                                            runtimeDir, nativeLibraryDir,
                                                                            playerContext.getClass().getClassLoader());
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                                if (loader != null) {
                                                                    try {
                                                                        NativePlayerFactory.playerClass = loader.loadClass("tech.renlefen.runtime.launcherInterface.NativePlayer");
                                                                    } catch (Exception e) {
                                                                        // After a failed lookup the cache stays null, so the
                                                                        // next start tries to load the jar again.
                                                                        NativePlayerFactory.playerClass = null;
                                                                        Log.e("NativePlayerFactory", "need dex format jar");
                                                                        e.printStackTrace();
                                                                    }
                                                                }
                                                            }
                                                            final Class<?> playerClass = NativePlayerFactory.playerClass;
                                                            if (playerClass != null) {
                                                                Object instance;
                                                                try {
                                                                    // A new player instance is created on every start,
                                                                    // even when the class comes from the cache.
                                                                    instance = playerClass.newInstance();
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                    instance = null;
                                                                }
                                                                // The instanceof check also rejects a null instance
                                                                // left by a failed construction.
                                                                if (instance instanceof INativePlayer) {
                                                                    player = (INativePlayer) instance;
                                                                }
                                                            }
                                                        }
                                                        // The player is stored on the runtime even when
                                                        // null, so later lookups through runtime.player see
                                                        // the failure.
                                                        nativeRuntime.player = player;
                                                        final boolean playerReady;
                                                        if (player == null) {
                                                            Log.w("SudNative", "Unable to create player object.");
                                                            playerReady = false;
                                                        } else {
                                                            // The player is initialized with the assembled
                                                            // option map before its versions are checked.
                                                            player.initAndSetCurrent(nativeRuntime.activity, map);
                                                            final String[] runtimeVersions = nativeRuntime.player.getRuntimeVersions();
                                                            // the jar and the native library must report the same version
                                                            if (runtimeVersions.length >= 2
                                                                    && runtimeVersions[0].equals(runtimeVersions[1])) {
                                                                // Interfaces queued on the runtime before the player
                                                                // existed are handed to it, and the queue is then
                                                                // cleared so none is registered twice.
                                                                for (Map.Entry<String, INativePlayer.INativeInterface> entry : nativeRuntime.pendingInterfaces.entrySet()) {
                                                                    final String key = entry.getKey();
                                                                    nativeRuntime.player.setRuntimeInterface(key, entry.getValue());
                                                                }
                                                                nativeRuntime.pendingInterfaces.clear();
                                                                nativeRuntime.initialized = true;
                                                                playerReady = true;
                                                            } else {
                                                                Log.w("SudNative", "Versions of jar and so are different.");
                                                                playerReady = false;
                                                            }
                                                        }
                                                        // Views are appended in this order: player surface,
                                                        // overlay, cover. The later ones draw on top, so the
                                                        // cover view starts above the game.
                                                        if (playerReady) {
                                                            final FrameLayout rootView = game.rootView;
                                                            final INativePlayer nativePlayer = game.runtime.player;
                                                            rootView.addView(nativePlayer == null ? null
                                                                    : (FrameLayout) nativePlayer.getFrameLayout(), -1,
                                                                    new FrameLayout.LayoutParams(-1, -1));
                                                            if (game.overlayLayout == null) {
                                                                game.overlayLayout = new FrameLayout(game.activity);
                                                            }
                                                            game.rootView.addView(game.overlayLayout, new FrameLayout.LayoutParams(-1, -1));
                                                            game.rootView.addView(game.coverView, new FrameLayout.LayoutParams(-1, -1));
                                                            // The input handler and the overlay are created only
                                                            // once per Game and reused if they already exist.
                                                            if (game.inputHandler == null) {
                                                                game.inputHandler = new GameInputHandler(game.activity, game);
                                                            }
                                                            // The JS console is attached to the root view only
                                                            // when it was enabled by the debug flag.
                                                            if (game.jsConsole) {
                                                                final INativePlayer consolePlayer = game.runtime.player;
                                                                if (consolePlayer != null) {
                                                                    consolePlayer.initJsConsole(game.rootView);
                                                                }
                                                            }
                                                            gameStarted = true;
                                                        }
                                                    }
                                                }
                                            }
                                            // This error covers every failed branch: no runtime, a
                                            // repeated start, an orientation failure, no player,
                                            // or mismatched versions.
                                            if (!gameStarted) {
                                                LogTracer.log("error _game->start failed.", "SUDRealSudFSTAPPImpl");
                                                SudLogger.e(SUDRealSudFSTAPPImpl.TAG, "_game->start failed.");
                                            }
                                        }
                                    }
                                } else {
                                    // Any engine other than 5 returns here, which also skips the
                                    // test badge and the start timeout.
                                    if (5 != engine) {
                                        return;
                                    }
                                    final UnitySudFSTAPPImpl unityApp = (UnitySudFSTAPPImpl) fstApp;
                                    LogTracer.log("_startGame", "UnityGameCustomCommandHandler");
                                    final String unityTag = UnitySudFSTAPPImpl.TAG;
                                    SudLogger.d(unityTag, "_startGame");
                                    if (!unityApp.destroyed) {
                                        final String etCorePath = info.etCorePath;
                                        // The dynamic version is read from the core path and
                                        // logged twice, once to each log.
                                        LogTracer.log("ut dynamic version:" + UnitySudFSTAPPImpl.getDynamicVersion(etCorePath),
                                                "UnityGameCustomCommandHandler");
                                        SudLogger.d(unityTag, "ut dynamic version:" + UnitySudFSTAPPImpl.getDynamicVersion(etCorePath));
                                        final long sessionId = unityApp.sessionId;
                                        final GameStateListener stateListener = unityApp.stateListener;
                                        final UnityPlayerHolder holder = UnityPlayerHolder.INSTANCE;
                                        final UnityMessageBridge bridge = holder.bridge;
                                        // The shared bridge is reset for this session: new session
                                        // id and listener, and any commands or states still queued
                                        // from a previous session are dropped.
                                        bridge.sessionId = sessionId;
                                        bridge.stateListener = stateListener;
                                        bridge.pendingCommands.clear();
                                        bridge.pendingStates.clear();
                                        bridge.activeCommand = null;
                                        unityApp.playerHolder = holder;
                                        final Activity unityActivity = unityApp.activity;
                                        final UnityGameStarter starter = new UnityGameStarter(unityApp, info, gamePath, etCorePath);
                                        // Without a live player, a Unity activity is started and
                                        // the static hook runs the starter once the player exists;
                                        // otherwise the existing player is prepared and the game
                                        // starts at once.
                                        if (holder.player == null) {
                                            SudUnityPlayerActivity.launchHook = new UnityPlayerLaunchCallback(holder, starter, unityActivity);
                                            unityActivity.startActivity(new Intent(unityActivity, SudUnityPlayerActivity.class));
                                        } else {
                                            holder.prepare();
                                            starter.onPlayerReady(holder.player);
                                        }
                                    }
                                }
                                // test environment: show the "test only" badge
                                if (SdkConfig.env == 2) {
                                    // The badge is inflated without a parent, and its layout
                                    // params are set by hand before it is added.
                                    final View view = LayoutInflater.from(proxy.activity)
                                            .inflate(R.layout.fsm_mgp_game_running_sud_test_logo, null);
                                    // The badge wraps its content; -2 is used for both width and
                                    // height.
                                    final ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-2, -2, 8388693);
                                    // 10dp right and bottom margins are converted to pixels for
                                    // the current display.
                                    params.setMargins(0, 0, DisplayUtils.INSTANCE.dp2px(proxy.activity, 10),
                                            DisplayUtils.INSTANCE.dp2px(proxy.activity, 10));
                                    view.setLayoutParams(params);
                                    final TextView testView = (TextView) view.findViewById(R.id.fsm_mgp_game_running_only_test);
                                    final String language = SdkConfig.language;
                                    // Languages starting with "zh" get one of two fixed strings,
                                    // chosen by whether the code equals exactly "zh-CN"; every
                                    // other language, or none, gets "Only Test".
                                    testView.setText(language != null && language.startsWith("zh")
                                            ? SdkConfig.language.equals("zh-CN") ? "\u4ec5\u4f9b\u6d4b\u8bd5"
                                            : "\u50c5\u4f9b\u6e2c\u8a66" : "Only Test");
                                    proxy.gameContainer.addView(view);
                                }
                                // Removing before posting keeps at most one pending timeout; the
                                // runnable fires 10000 ms (10 seconds) after the launch request
                                // unless it is removed elsewhere.
                                proxy.handler.removeCallbacks(proxy.startTimeoutRunnable);
                                proxy.handler.postDelayed(proxy.startTimeoutRunnable, 10000L);
                            }
                        }
                    }
                } else {
                    // The next stage receives the gameInfo captured so far, which is still null if
                    // the info step has not succeeded.
                    final LoadStage stage = GameLoader.this.stages.get(GameLoader.this.stageIndex);
                    stage.load(GameLoader.this.gameInfo, GameLoader.this.appId, GameLoader.this.userId);
                }
            }

            @Override
            public void onFailure(final LoadStep step, final int errCode, final String msg) {
                // A failure does not advance stageIndex or load another stage, so the pipeline
                // stops at the failing step.
                LogTracer.log("loading failed=" + msg, "SudGameLoadingModel");
                SudLogger.d(GameLoader.TAG, "loading failed=" + msg);
                final LoadingListener loadingListener = GameLoader.this.listener;
                if (null != loadingListener) {
                    loadingListener.onFail(step, errCode, new Throwable(msg));
                }
            }

            @Override
            public void onMessage(final String msg) {
                final LoadingListener loadingListener = GameLoader.this.listener;
                if (loadingListener != null) {
                    loadingListener.showStageText(msg);
                }
            }
        };
        this.context = context;
        this.appId = appId;
        this.userId = userId;
        this.controller = controller;
        // Order matters: the GameManager stage must come first, because the callback reads
        // gameInfo from the current stage when GetMGInfo succeeds.
        this.stages.add(new GameManager(context, LoadExecutor.get(), callback));
        this.stages.add(new CoreStage(context, LoadExecutor.get(), callback));
        this.stages.add(new PackageStage(context, LoadExecutor.get(), callback));
    }

    /**
     * Receives loading events. Within this class only showTip, onStageFinished, onFail,
     * showStageText and onLoadFinished are called.
     */
    public interface LoadingListener {
        void showTip(String tip);

        void onLoadingStart();

        void onLoadingReset();

        void onStageFinished(LoadStep step);

        void onLoadingEnd();

        void onProgress(LoadStep step, long progress, long all);

        void onFail(LoadStep step, int errCode, Throwable e);

        void showStageText(String stageText);

        void onLoadFinished();
    }
}
