/*
 * Holds one native-runtime game: its root, cover and overlay views, a NativeRuntime, and the start
 * settings as public fields. registerInterface either hands an interface straight to the player or
 * queues it in the runtime until the player is ready.
 */
package runtime;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Locale;

import input.GameInputHandler;
import tech.renlefen.runtime.launcherInterface.INativePlayer;

/**
 * One game on the native runtime (engine 1): its views, runtime and start settings.
 */
public final class Game {
    public final Activity activity;
    public final FrameLayout rootView;
    public final View coverView;
    public final NativeRuntime runtime;
    public FrameLayout overlayLayout;
    public GameInputHandler inputHandler;
    public GameListener listener;
    public String loadPath;
    public boolean systemUiVisibility = true;
    public boolean activityLifecycle = true;
    public boolean logcatEnabled;
    public boolean showFps;
    public String packHost = "";
    public String packExt = ".wxapkg";
    public boolean jsConsole;
    public String localStorageDb;
    public String pluginPath;
    public boolean started;
    public int orientation = -1;
    public int runtimeMode;
    /**
     * Taken once when the Game is created, such as "en-US"; a later change of locale does not
     * update it.
     */
    public String systemLanguage = Locale.getDefault().toLanguageTag();

    public Game(Activity activity) {
        this.activity = activity;
        this.rootView = new FrameLayout(activity);
        this.coverView = new View(activity);
        this.runtime = new NativeRuntime(activity);
    }

    /** Registers an interface the game can call, now or once the player exists. */
    public void registerInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        // Both conditions must hold: a player that exists before the runtime is marked initialized
        // still gets the interface queued.
        if (runtime.initialized && runtime.player != null) {
            runtime.player.setRuntimeInterface(name, nativeInterface);
        } else {
            // Queued by name; registering the same name again before the player is ready replaces
            // the earlier interface.
            runtime.pendingInterfaces.put(name, nativeInterface);
        }
    }

    /** Hears the game's end. */
    public interface GameListener {
        void onGameExit(Game game);
    }
}
