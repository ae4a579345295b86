/*
 * Holds one game's runtime setup: typed Options, free-form string settings, and the interfaces
 * waiting for the player. Game.registerInterface reads player and initialized to choose between
 * registering directly and queuing in pendingInterfaces.
 */
package runtime;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import tech.renlefen.runtime.launcherInterface.INativePlayer;

/**
 * The native game runtime of one game: its options, and the interfaces to register with the
 * player once it exists.
 */
public final class NativeRuntime {
    public final Activity activity;
    public final Options options = new Options();
    public final HashMap<String, String> settings = new HashMap<>();
    public HashMap<String, String> extraOptions;
    public String runtimeDir;
    public INativePlayer player;
    /**
     * LinkedHashMap keeps insertion order, so queued interfaces can be handed over in the order
     * they arrived.
     */
    public final Map<String, INativePlayer.INativeInterface> pendingInterfaces = new LinkedHashMap<>();
    public boolean initialized;

    public NativeRuntime(Activity activity) {
        this.activity = activity;
    }

    /**
     * A later call with the same key overwrites the earlier value.
     */
    public void setOption(String key, String value) {
        settings.put(key, value);
    }

    public static final class Options {
        public String cachePath;
        public boolean showFps;
        public long fpsLogTime = 1000;
        public boolean disableNativeRender;
        public String preloadPath = "";
        public boolean immersiveMode;
        public boolean useCutout;
    }
}
